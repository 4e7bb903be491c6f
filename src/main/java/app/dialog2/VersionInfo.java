/*
 * Holds the details of one app update: version identity, download url and size, local save path,
 * update type, and resource ids and colors for the update dialog. All fields are public, nullable
 * and mutable. ApkDownloadTask reads url and localPath and overwrites size from the response
 * length; VersionUpdateClickListener reads updateType and localPath. equals, hashCode and toString
 * cover all fourteen fields, and a null field equals only null.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    public Integer confirmButtonBackgroundResId;
    public Integer versionCode;
    public String versionName;
    /**
     * Opened by ApkDownloadTask through URL.openConnection; a null or malformed value throws there
     * and the download reports code 4.
     */
    public String url;
    public String desc;
    public String time;
    /**
     * The value 2 makes the cancel button ignore taps.
     */
    public Integer updateType;
    /**
     * Overwritten with the server's content length on each download attempt; -1 or 0 there means
     * the download is refused.
     */
    public Integer size;
    /**
     * Target file of the download and the file later handed to installApk; both uses require it to
     * be non-null.
     */
    public String localPath;
    public Integer notificationIconResId;
    public Integer topImgResId;
    public Integer confirmButtonTextColor;
    public Integer cancelButtonTextColor;
    public Integer downloadProgressBarBackgroundDrawableResId;

    /**
     * Compares every field with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals. The checks run in a different order from the declarations but cover the same
     * fields. The type test uses instanceof, which is enough because the class is final.
     */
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

    /**
     * Adds each field's hash, or 0 for null, to a running total that is multiplied by 31 after
     * every field except the last. With every field null the result is 0. With only
     * downloadProgressBarBackgroundDrawableResId set to 5, the result is 5, since that field is
     * added last without a multiplier. Overflow wraps as normal int arithmetic. Because
     * ApkDownloadTask rewrites size, an instance's hash changes once a download starts, so it
     * should not sit in a hash-based collection across that.
     */
    public int hashCode() {
        Integer versionCode = this.versionCode;
        int hashCode = (versionCode == null ? 0 : versionCode.hashCode()) * 31;
        String versionName = this.versionName;
        int hashCode2 = (hashCode + (versionName == null ? 0 : versionName.hashCode())) * 31;
        String url = this.url;
        int hashCode3 = (hashCode2 + (url == null ? 0 : url.hashCode())) * 31;
        String desc = this.desc;
        int hashCode4 = (hashCode3 + (desc == null ? 0 : desc.hashCode())) * 31;
        String time = this.time;
        int hashCode5 = (hashCode4 + (time == null ? 0 : time.hashCode())) * 31;
        Integer updateType = this.updateType;
        int hashCode6 = (hashCode5 + (updateType == null ? 0 : updateType.hashCode())) * 31;
        Integer size = this.size;
        int hashCode7 = (hashCode6 + (size == null ? 0 : size.hashCode())) * 31;
        String localPath = this.localPath;
        int hashCode8 = (hashCode7 + (localPath == null ? 0 : localPath.hashCode())) * 31;
        Integer notificationIconResId = this.notificationIconResId;
        int hashCode9 = (hashCode8 + (notificationIconResId == null ? 0 : notificationIconResId.hashCode())) * 31;
        Integer topImgResId = this.topImgResId;
        int hashCode10 = (hashCode9 + (topImgResId == null ? 0 : topImgResId.hashCode())) * 31;
        Integer confirmButtonTextColor = this.confirmButtonTextColor;
        int hashCode11 = (hashCode10 + (confirmButtonTextColor == null ? 0 : confirmButtonTextColor.hashCode())) * 31;
        Integer cancelButtonTextColor = this.cancelButtonTextColor;
        int hashCode12 = (hashCode11 + (cancelButtonTextColor == null ? 0 : cancelButtonTextColor.hashCode())) * 31;
        Integer confirmButtonBackgroundResId = this.confirmButtonBackgroundResId;
        int hashCode13 = (hashCode12 + (confirmButtonBackgroundResId == null ? 0 : confirmButtonBackgroundResId.hashCode())) * 31;
        Integer downloadProgressBarBackgroundDrawableResId = this.downloadProgressBarBackgroundDrawableResId;
        return hashCode13 + (downloadProgressBarBackgroundDrawableResId != null ? downloadProgressBarBackgroundDrawableResId.hashCode() : 0);
    }

    public String toString() {
        return "VersionInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", desc=" + this.desc + ", time=" + this.time + ", updateType=" + this.updateType + ", size=" + this.size + ", localPath=" + this.localPath + ", notificationIconResId=" + this.notificationIconResId + ", topImgResId=" + this.topImgResId + ", confirmButtonTextColor=" + this.confirmButtonTextColor + ", cancelButtonTextColor=" + this.cancelButtonTextColor + ", confirmButtonBackgroundResId=" + this.confirmButtonBackgroundResId + ", downloadProgressBarBackgroundDrawableResId=" + this.downloadProgressBarBackgroundDrawableResId + ")";
    }
}
