/*
 * Lists the reasons a login state can change, and each constant pairs a numeric code from 1 to 8
 * with a description string.
 */
package cn.torvorio.library_framework.manager;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ManagerLogin$LoginChangeReason {
    SYSTEM_START(1, "APP启动时自动登录"),
    SYSTEM_NETWORK(2, "未登录状态下网络恢复时自动登录"),
    SYSTEM_UPDATE_TOKEN(3, "Token失效，自动更新Token"),
    USER_LOGIN(4, "用户主动登录"),
    USER_LOGOUT(5, "用户主动退出"),
    SERVER_REFUSE(6, "服务器踢下线"),
    API_REFUSE(7, "API返回Token失效"),
    OTHERS(8, "其他原因");

    private static final EnumEntries ENTRIES;
    /**
     * Both fields can be changed through setters, and each enum constant is a single shared
     * object, so every user of that constant sees the change.
     */
    private String desc;
    private int reason;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private ManagerLogin$LoginChangeReason(int reason, String desc) {
        this.reason = reason;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getReason() {
        return this.reason;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setReason(int reason) {
        this.reason = reason;
    }

    static {
        // Built once from values(), so getEntries returns the same list on every call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
