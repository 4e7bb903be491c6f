/*
 * Review-check request with the channel name, version code and version name.
 */
package com.valtedex.hidden.repository.bean

data class CheckUnderReviewRequest(
    val channelName: String,
    val versionCode: Int,
    val versionName: String
)
