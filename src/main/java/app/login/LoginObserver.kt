package app.login

import app.sync.EventHandler
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity

suspend fun loginObserver(activity: LoginActivity): Nothing {
    activity.mViewModel.smsRequester
        .collect(EventHandler(2, activity))
}
