/*
 * Inflates the settings layout, wires seven rows to SettingsClickListener and redraws the account
 * section through showUser. showUser runs after view creation, on every resume and on each login
 * change, so the page follows the login manager's state.
 */
package ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sync.BaseFragment
import com.valtedex.hidden.R
import settings.AppSettings

/**
 * Page 2 of the main screen ("mine"): the logged-in account (LoginUser.showUserAccount) and its VIP
 * end time, or a login prompt; its rows run SettingsClickListener 0 to 5 (change password or log
 * in, VIP, feedback, about, deregister, log out). It follows the login state.
 */
class SettingsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The account row shares action 0 with the password row.
        view.findViewById<View>(R.id.tv_account)?.setOnClickListener(SettingsClickListener(this, 0))
        val items = intArrayOf(R.id.tv_btn_password, R.id.tv_btn_vip, R.id.tv_btn_feedback,
            R.id.tv_btn_about, R.id.tv_btn_deregister, R.id.tv_btn_logout)
        // The array index is the action: password 0, VIP 1, feedback 2, about 3, deregister 4, log
        // out 5.
        items.forEachIndexed { action, id -> view.findViewById<View>(id)?.setOnClickListener(SettingsClickListener(this, action)) }
        showUser()
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    override fun onLoginStateChanged(loggedIn: Boolean) = showUser()

    private fun showUser() {
        // A login change can arrive while no view exists; nothing is drawn then.
        val root = view ?: return
        val login = AppSettings.loginRepository()
        // A session user is ignored unless the manager reports logged in.
        val user = if (login.isLoggedIn()) login.session?.user else null
        root.findViewById<TextView>(R.id.tv_account)?.text = user?.showUserAccount ?: getString(R.string.not_logged_in)
        root.findViewById<TextView>(R.id.tv_vip_end_time)?.text = user?.getShowUserVipEndTime(requireContext())
        root.findViewById<TextView>(R.id.tv_btn_password)?.setText(if (user != null) R.string.change_password else R.string.login)
        // When logged out, the VIP time, deregister and log-out rows are removed from the layout
        // with GONE.
        for (id in intArrayOf(R.id.tv_vip_end_time, R.id.tv_btn_deregister, R.id.tv_btn_logout)) {
            root.findViewById<View>(id)?.visibility = if (user != null) View.VISIBLE else View.GONE
        }
    }
}
