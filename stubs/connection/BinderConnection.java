// Stand-in for the device-identifier helpers (vendor OAID code that talks to the vendors' services
// on a phone; no registry serves it): the ServiceConnection that hands over the bound IBinder.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class BinderConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    private final Runnable onConnected;

    public BinderConnection() {
        this(null);
    }

    /** onConnected, when given, runs once the service is bound. */
    public BinderConnection(Runnable onConnected) {
        this.onConnected = onConnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            binders.offer(service);
        }
        if (onConnected != null) {
            onConnected.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the bound service (up to 3 s, so call it off the main thread) and returns its binder. */
    public IBinder getBinder() throws InterruptedException {
        IBinder binder = binders.poll(3, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("service not connected");
        }
        return binder;
    }
}
