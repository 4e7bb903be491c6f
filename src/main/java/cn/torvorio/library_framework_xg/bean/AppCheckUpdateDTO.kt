/*
 * Holds the server's update answer and maps its raw fields onto the getters the update flow reads.
 */
package cn.torvorio.library_framework_xg.bean

import androidx.annotation.Keep
import app.identity.OaidProvider
import app.util.AppInfo

@Keep
data class AppCheckUpdateDTO(
    val forced: Int,
    val updateContent: String,
    val downloadAddr: String,
    val vname: String,
    val vcode: Int
) {

    // 实现自定义的 getter 方法
    val saveFileName: String get() = "update_${vname}.apk"
    val isForceUpdate: Boolean get() = forced == 1
    val versionCode: Int get() = vcode
    val downloadUrl: String get() = downloadAddr
    val versionName: String get() = vname
    val versionDesc: String get() = updateContent
    val versionSize: Int get() = 0
    val releaseDateString: String? get() = null
    /**
     * Reads the installed version code on each call and compares it with vcode.
     */
    val isHaveNewVersion: Boolean get() = AppInfo.versionCode(OaidProvider.getInstance()) < vcode
    /**
     * For example, with version 10 installed and vcode 12, forced 1 gives 2, forced 0 gives 1, and
     * vcode 10 gives 0.
     */
    val updateType: Int
        get() = if (isHaveNewVersion) {
            if (isForceUpdate) 2 else 1
        } else {
            0
        }
}
