/*
 * Handles clicks on settings rows. The action number given at construction picks one branch on
 * each click, and the context is taken from the fragment at click time. Action 0 sends a logged-in
 * user to password update and otherwise starts login for a result. Action 1 switches MainActivity
 * to tab 1, and 2 and 3 open the feedback and about screens. Action 4 and any other value open
 * confirm dialogs.
 */
package ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.identity.LogoutConfirmListener
import app.identity.OaidProvider
import updatepassword.PasswordMode
import settings.AppSettings
import app.ui.DeregisterConfirmListener
import app.ui.DialogUtils
import cn.torvorio.library_framework_xg.ui.activity.about.AboutActivity
import com.valtedex.hidden.R
import com.valtedex.hidden.ui.activity.feedback.FeedbackActivity
import com.valtedex.hidden.ui.activity.main.MainActivity

class SettingsClickListener(private val fragment: SettingsFragment, private val action: Int) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      // apply makes the Boolean from isLoggedIn() the receiver, so this below is that flag.
      0 -> AppSettings.getInstance().isLoggedIn().apply {
        if (this) {
          OaidProvider.startUpdatePassword(fragment.requireContext(), PasswordMode.UPDATE)
        } else {
          OaidProvider.startLoginForResult(fragment, null, 6)
        }
      }
      1 -> {
        // When the fragment has no activity, or its activity is not a MainActivity, the is test
        // fails and the click does nothing.
        if (fragment.activity is MainActivity) {
          (fragment.activity as MainActivity).selectTab(1)
        }
      }
      2 -> {
        FeedbackActivity.companion.launch(fragment.requireContext())
      }
      3 -> {
        fragment.requireContext().startActivity(Intent(fragment.requireContext(),
          AboutActivity::class.java))
      }
      4 -> {
        val context = fragment.requireContext()
        val primaryColor = fragment.requireContext().getColor(R.color.colorPrimary)
        // SettingsActionListener built with 1 is handed to DeregisterConfirmListener together with
        // the same red and primary colours.
        val onConfirmListener = SettingsActionListener(fragment, 1)
        val redColor = Color.parseColor("#FE6868")
        // The context is cast to Activity, so this branch throws ClassCastException if
        // requireContext() returns any other kind of context.
        DialogUtils.showConfirmDialog(
          context as Activity, "注销账户", "注销将清除您账户内所有数据，切不可恢复，您确定要注销吗？", redColor,
          "取消", "确定", primaryColor,
          null, DeregisterConfirmListener(context, redColor, primaryColor, onConfirmListener), 0
        )
      }
      else -> {
        // Every action other than 0 to 4 lands here and shows a dialog confirmed through
        // LogoutConfirmListener.
        DialogUtils.showConfirmDialog(
          fragment.requireActivity(),
          "退出登录",
          "确定要退出登录吗？",
          0,
          "取消",
          "确定",
          fragment.requireContext().getColor(R.color.colorPrimary),
          null,
          LogoutConfirmListener(),
          8 // the default content colour #333333
        )
      }
    }
  }
}
