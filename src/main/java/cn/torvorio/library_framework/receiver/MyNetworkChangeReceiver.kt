/*
 * Handles connectivity broadcasts. When the device is connected, it asks each listener in the
 * shared list to log in if it is logged out, giving SYSTEM_NETWORK as the reason. Every failure is
 * caught, so one bad listener never stops the broadcast.
 */
package cn.torvorio.library_framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import cn.torvorio.library_framework.manager.`ManagerLogin$LoginChangeReason` as LoginChangeReason
import network.NetworkListener
import app.data.LoginManager

class MyNetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        /**
         * JvmField makes the list a plain static field that Java code can reach without a getter.
         */
        @JvmField
        val listeners = ArrayList<NetworkListener>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // If activeNetworkInfo is null, the result is false, so nothing happens while offline.
            val isNetworkAvailable = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnected == true
            try {
                for (i in listeners.indices) {
                    try {
                        if (isNetworkAvailable) {
                            // A listener that is not a LoginManager throws here, and the empty
                            // catch skips it so the loop moves on to the next one.
                            if (!(listeners[i] as LoginManager).isLoggedIn()) {
                                (listeners[i] as LoginManager).login(LoginChangeReason.SYSTEM_NETWORK)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
