/*
 * Carries a backend error code and message, and turns itself into JSON with Gson.
 */
package cn.torvorio.library_framework_xg.repository.api_base

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class MyErrorFromBackend(
    val code: Int?,
    val msg: String?
){
    companion object {
    }
    fun toJsonString(): String {
        return Gson().toJson(this)
    }
}
