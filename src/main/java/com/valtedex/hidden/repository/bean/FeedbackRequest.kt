/*
 * Feedback submission made of a title, remark text and contact info.
 */
package com.valtedex.hidden.repository.bean

data class FeedbackRequest(
    val title: String,
    val remark: String,
    val contactInfo: String
)
