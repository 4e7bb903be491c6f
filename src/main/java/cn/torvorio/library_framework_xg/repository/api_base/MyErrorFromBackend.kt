package cn.torvorio.library_framework_xg.repository.api_base

import annotations.KeepModel
import u3.n_2

/**
 * Both fields are nullable, so callers must handle a missing code or msg.
 */
@KeepModel
data class MyErrorFromBackend(
    val code: Int?,
    val msg: String?
){
    companion object {
    }
    fun toJsonString(): String {
        return n_2().f(this)
    }
}
