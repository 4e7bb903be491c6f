/*
 * Holds seven mutable string fields, each empty by default; @Keep prevents the shrinker from
 * removing or renaming them.
 */
package com.valtedex.hidden.ui.activity.main.vip

import androidx.annotation.Keep

@Keep
data class WxDataFromHtml(
    var packageVal: String = "",
    var appid: String = "",
    var sign: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var nonceStr: String = "",
    var timestamp: String = ""
)
