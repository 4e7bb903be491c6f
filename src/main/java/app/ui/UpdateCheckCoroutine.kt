/*
 * Asks the update server whether a newer build exists and passes the answer on. It sends this
 * build's version code, version name, channel and a fixed app code as a form map, then reads the
 * reply as a typed result. A reply that has a download URL is stored in
 * UpdateChecker.pendingUpdate. An error is printed rather than thrown.
 */
package app.ui

import android.app.Activity
import app.api.ApiService
import cn.torvorio.library_framework_xg.bean.AppCheckUpdateDTO
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultObject
import com.valtedex.hidden.app.MyApp
import com.google.gson.reflect.TypeToken
import app.identity.OaidProvider
import app.login2.AppHolder
import com.google.gson.Gson
import app.util.AppInfo

suspend fun checkUpdateCoroutine(activity: Activity?, listener: ((AppCheckUpdateDTO?) -> Unit)? = null){
    try {
        val apiService = OaidProvider.getApiManager().createApi(ApiService::class.java)
        val app = OaidProvider.getInstance() as MyApp
        // The holder is created only when it is missing, so an existing one is reused.
        if (app.appHolder == null){
            app.appHolder = AppHolder(app)
        }

        val map = mutableMapOf<String, String>()
        map["versionCode"] = AppInfo.versionCode(OaidProvider.getInstance()).toString()
        map["versionName"] = AppInfo.versionName(OaidProvider.getInstance()).toString()
        // A null channel is sent as an empty string, so the map never holds null.
        map["channel"] = AppInfo.channel(OaidProvider.getInstance()) ?: ""
        map["appCode"] = "yc"

        val response = apiService.request(
            "https://updates.example/api/version/checkVersion", emptyMap(), map, "{}"
        )

        // The body is turned back into JSON and parsed again with a TypeToken, so Gson can fill
        // the generic BaseResultObject with AppCheckUpdateDTO.
        val result =  Gson().fromJson(Gson().toJson(response.body()), TypeToken.get(object :
            TypeToken<BaseResultObject<AppCheckUpdateDTO?>>(){}.type)) as BaseResultObject<AppCheckUpdateDTO?>

        if (result.isSuccess()) {
            result.data?.let {
                if (!it.downloadUrl.isNullOrEmpty()) {
                    UpdateChecker.pendingUpdate = result.data as AppCheckUpdateDTO
                   // Without an activity, the only way the news goes out is through updateFlow.
                   if (activity == null){
                       UpdateChecker.updateFlow.emit(result.data)
                   }
                }
            }
        }
        // pendingUpdate is never cleared here, so if this reply has no URL, the listener may still
        // get an update stored by an earlier call.
        listener?.invoke(UpdateChecker.pendingUpdate)
    }catch (throwable:Exception){
        throwable.printStackTrace()
    }
    // The about button hears every outcome, a failed request included (no result: its toast).
    activity?.also {
        UpdateChecker.checkForUpdate(activity, true)
    }
}
