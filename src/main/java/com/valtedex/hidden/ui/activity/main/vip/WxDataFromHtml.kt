package com.valtedex.hidden.ui.activity.main.vip

import annotations.Preserve

/**
 * Every field defaults to an empty string, which also gives a no-argument constructor.
 */
@Preserve
data class WxDataFromHtml(
    var packageVal: String = "",
    var appid: String = "",
    var sign: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var nonceStr: String = "",
    var timestamp: String = ""
)
