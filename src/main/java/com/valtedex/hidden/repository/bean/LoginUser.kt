/*
 * Holds a logged-in user's account, membership and profile fields, and derives a masked phone
 * number and a membership expiry label for display.
 */
package com.valtedex.hidden.repository.bean

import android.content.Context

data class LoginUser(
    val id: Int,                // id
    var phone: String,          // 手机号
    var password: String,       // 密码
    var token: String,          // token
    var level: Int,             // 是否为会员
    var endTime: String,         // 会员到期
    val username: String?,
    val createTime: String?,
    val updateTime: String?,
    val wxOpenid: String?,
    val wxNick: String?,
    val dyOpenid: String?,
    val dyNick: String?,
    val appCode: String = "yc",
    val head: String?,          // 头像地址
    val userCard: String?,      // 身份证号
    val userPhone: String?,     // 电话号
    val userCity: String?,      // 所在城市
    val userArea: String?       // 镇 / 区
) {
    val showUserAccount: String
        get() {
            // A phone of 11 or more characters keeps its first three and everything from index 8
            // on, so 12345678901 shows as 123****8901; shorter values are shown unchanged.
            return if (this.phone.length >= 11) {
                val phoneTop = this.phone.substring(0, 3)
                val phoneLast4 = this.phone.substring(8, this.phone.length)
                "$phoneTop****$phoneLast4"
            } else {
                this.phone
            }
        }

    fun getShowUserVipEndTime(context: Context): String {
        // Level above zero with a non-empty endTime yields "endTime 到期"; an empty endTime or a
        // level of zero or below both yield 非会员.
        if (this.level > 0) {
            if (this.endTime.length == 0) {
                return "非会员"
            }
            return "${this.endTime} 到期"
        }
        return "非会员"
    }
}
