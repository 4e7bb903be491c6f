/*
 * Inflates the home layout and wires four buttons, each to an intent built once when the view is
 * created. Activities are named by class-name strings under a fixed package prefix, and the two
 * media buttons open the same activity with a different startType.
 */
package ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.privatedata.MediaType
import app.sync.BaseFragment
import com.valtedex.hidden.R

/**
 * Page 0 of the main screen: private photos and private videos (PrivateDataActivity with their
 * startType), the password settings and the icon screen.
 */
class HomeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The intents are built once here, so every click starts the same Intent object.
        val items = mapOf(
            R.id.tv_btn_private_photos to privateData(MediaType.IMAGE),
            R.id.tv_btn_private_videos to privateData(MediaType.VIDEO),
            R.id.tv_btn_password_settings to screen("start_pwd_hint.ActivityStartPwdHint"),
            R.id.tv_btn_change_icon to screen("start_icon.ActivityStartIcon")
        )
        for ((id, intent) in items) {
            // A button missing from the layout is skipped rather than causing a failure.
            view.findViewById<View>(id)?.setOnClickListener { startActivity(intent) }
        }
    }

    /**
     * startType carries the enum constant's name, for example "IMAGE" or "VIDEO".
     */
    private fun privateData(type: MediaType) =
        screen("private_data.PrivateDataActivity").putExtra("startType", type.name)

    // Named as the manifest names them.
    private fun screen(name: String) =
        Intent().setClassName(requireContext(), "com.valtedex.hidden.ui.activity.$name")
}
