package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    public Integer confirmButtonBackgroundResId;
    public Integer versionCode;
    public String versionName;
    public String url;
    public String desc;
    public String time;
    public Integer updateType;
    public Integer size;
    public String localPath;
    public Integer notificationIconResId;
    public Integer topImgResId;
    public Integer confirmButtonTextColor;
    public Integer cancelButtonTextColor;
    public Integer downloadProgressBarBackgroundDrawableResId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) obj;
        if (!Intrinsics.areEqual(this.versionCode, other.versionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateType, other.updateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, other.localPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationIconResId, other.notificationIconResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImgResId, other.topImgResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmButtonTextColor, other.confirmButtonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelButtonTextColor, other.cancelButtonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmButtonBackgroundResId, other.confirmButtonBackgroundResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadProgressBarBackgroundDrawableResId, other.downloadProgressBarBackgroundDrawableResId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.versionCode;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.versionName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.desc;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.time;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.updateType;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.size;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.localPath;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num4 = this.notificationIconResId;
        int hashCode9 = (hashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.topImgResId;
        int hashCode10 = (hashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.confirmButtonTextColor;
        int hashCode11 = (hashCode10 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.cancelButtonTextColor;
        int hashCode12 = (hashCode11 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.confirmButtonBackgroundResId;
        int hashCode13 = (hashCode12 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.downloadProgressBarBackgroundDrawableResId;
        return hashCode13 + (num9 != null ? num9.hashCode() : 0);
    }

    public String toString() {
        return "VersionInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", desc=" + this.desc + ", time=" + this.time + ", updateType=" + this.updateType + ", size=" + this.size + ", localPath=" + this.localPath + ", notificationIconResId=" + this.notificationIconResId + ", topImgResId=" + this.topImgResId + ", confirmButtonTextColor=" + this.confirmButtonTextColor + ", cancelButtonTextColor=" + this.cancelButtonTextColor + ", confirmButtonBackgroundResId=" + this.confirmButtonBackgroundResId + ", downloadProgressBarBackgroundDrawableResId=" + this.downloadProgressBarBackgroundDrawableResId + ")";
    }
}
