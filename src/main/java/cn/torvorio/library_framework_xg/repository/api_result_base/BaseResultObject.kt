/*
 * Wraps a response carrying at most one payload object along with its code and message, all
 * exposed through IBaseResponse. Status checks and JSON output follow the interface's shared
 * defaults.
 */
package cn.torvorio.library_framework_xg.repository.api_result_base

import androidx.annotation.Keep

@Keep
data class BaseResultObject<T>(
    val msg: String,
    val code: Int,
    val data: T? = null
): IBaseResponse<T> {

    override fun code(): Int {
        return code
    }

    /**
     * data defaults to null when omitted at construction, so this can return null and callers must
     * handle that case.
     */
    override fun data(): T? {
        return data
    }

    override fun msg(): String {
        return msg
    }

    override fun isTokenInvalid(): Boolean = IBaseResponse.DefaultImpls.isTokenInvalid(this)

    override fun isFailed(): Boolean = IBaseResponse.DefaultImpls.isFailed(this)

    override fun isSuccess(): Boolean = IBaseResponse.DefaultImpls.isSuccess(this)

    override fun toJsonString(): String = IBaseResponse.DefaultImpls.toJsonString(this)

}
