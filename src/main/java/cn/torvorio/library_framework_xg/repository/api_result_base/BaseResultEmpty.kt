/*
 * Wraps a response that carries only a message and a status code, exposing both through
 * IBaseResponse. Status checks and JSON output are handed to the interface's shared default logic
 * rather than written here.
 */
package cn.torvorio.library_framework_xg.repository.api_result_base

import androidx.annotation.Keep

@Keep
data class BaseResultEmpty(
    val msg: String,
    val code: Int
):IBaseResponse<Void> {

    override fun code(): Int {
        return code
    }

    // An empty result never carries data
    override fun data(): Void? {
        return null
    }

    override fun msg(): String {
        return msg
    }

    /**
     * These four members forward to IBaseResponse.DefaultImpls, so the class adds no status or
     * serialization rules of its own.
     */
    override fun isTokenInvalid(): Boolean = IBaseResponse.DefaultImpls.isTokenInvalid(this)

    override fun isFailed(): Boolean = IBaseResponse.DefaultImpls.isFailed(this)

    override fun isSuccess(): Boolean = IBaseResponse.DefaultImpls.isSuccess(this)

    override fun toJsonString(): String = IBaseResponse.DefaultImpls.toJsonString(this)

}
