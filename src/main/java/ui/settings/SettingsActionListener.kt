/*
 * Runs the deregister request in the fragment's lifecycle scope and logs out on success. An
 * exception, a missing body, or a result without a message all fall back to the fixed failure
 * text.
 */
package ui.settings

import androidx.lifecycle.lifecycleScope
import app.dialog.ToastFragment
import cn.torvorio.library_framework.manager.`ManagerLogin$LoginChangeReason` as LoginChangeReason
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultEmpty
import com.google.gson.Gson
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * The settings page's answer to its dialogs. Kind 1, deregister: once both dialogs were confirmed
 * (TRUE), the backend deletes the account and the session logs out, the stored phone and password
 * cleared too; the backend's message is shown either way.
 */
class SettingsActionListener(private val fragment: ToastFragment, private val kind: Int) : (Boolean) -> Unit {
  override fun invoke(confirmed: Boolean) {
    // Other kinds and a FALSE answer do nothing.
    if (kind != 1 || !confirmed) return
    fragment.lifecycleScope.launch {
      val result = try {
        // The body is round-tripped through a Gson tree so it can be read as BaseResultEmpty,
        // whatever type the API returned.
        deregisterAccount().body()?.let { Gson().run { fromJson(toJsonTree(it), BaseResultEmpty::class.java) } }
      } catch (e: Exception) {
        null
      }
      if (result?.isSuccess() == true) {
        val manager = AppSettings.loginRepository()
        // Without a session, only the change notice is sent.
        manager.session?.logout(true, true)
        manager.notifyChange(LoginChangeReason.USER_LOGOUT)
      }
      fragment.showToast(0, result?.msg() ?: "注销失败，请稍后再试")
    }
  }
}
