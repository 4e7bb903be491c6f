/*
 * Review status reply, where isUnderReview is true only for status 1.
 */
package com.valtedex.hidden.repository.bean

data class CheckUnderReviewResponse(
    val status: Int
) {
    val isUnderReview: Boolean
        get() = status == 1
}
