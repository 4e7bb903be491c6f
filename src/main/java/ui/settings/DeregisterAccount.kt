package ui.settings

import app.api.ApiService
import com.valtedex.hidden.app.MyApp

/**
 * Creates the ApiService through apiManager and returns what deregister yields.
 */
internal suspend fun deregisterAccount() = MyApp.apiManager.createApi(ApiService::class.java).deregister()
