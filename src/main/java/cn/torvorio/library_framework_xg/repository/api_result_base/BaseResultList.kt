/*
 * Wraps a response whose payload is a list, exposing code, message and data through IBaseResponse.
 * Status checks and JSON output follow the interface's shared defaults.
 */
package cn.torvorio.library_framework_xg.repository.api_result_base

import androidx.annotation.Keep

@Keep
data class BaseResultList<T>(
    val msg: String,
    val code: Int,
    val data: List<T>
): IBaseResponse<List<T>> {

    override fun code(): Int {
        return code
    }

    /**
     * The list is declared non-null, so callers get a List rather than null; an empty list passes
     * through unchanged.
     */
    override fun data(): List<T> {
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
