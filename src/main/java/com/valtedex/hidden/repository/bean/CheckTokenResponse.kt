/*
 * Token check reply: phone, level, id and an end-time string.
 */
package com.valtedex.hidden.repository.bean

data class CheckTokenResponse(
    val phone: String,
    val level: Int,
    val id: Int,
    val endTime: String
)
