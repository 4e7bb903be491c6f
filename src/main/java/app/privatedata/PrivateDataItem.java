/*
 * Holds one entry shown in the folder grid, with a type code, name, path, optional uri, cover and
 * count. The constructor applies a bit mask that can force uri to null and isFile to false,
 * getParentPath trims the path to its folder, and getCountText builds the count label from type
 * and count. equals and hashCode compare all seven fields, so two items are equal only when every
 * field, including the mutable cover and count, matches.
 */
package app.privatedata;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * type: -2=默认视频, -1=默认图片, 1=用户图片文件夹, 2=用户视频文件夹
 * */
public final class PrivateDataItem {
    public final int type;
    public final String name;
    public final String path;
    public final Uri uri;
    /**
     * cover and count can be reassigned, and since equals and hashCode use them, changing either
     * alters equality, for example whether FolderAdapter.selectedItems still contains the item.
     */
    public String cover;
    public int count;
    public final boolean isFile;

    // defaults: bit 8 leaves uri null, bit 0x40 leaves isFile false
    public PrivateDataItem(int type, String name, String path, Uri uri, String cover, int count, boolean isFile, int defaults) {
        Uri uriValue = (defaults & 8) != 0 ? null : uri;
        boolean isFileValue = (defaults & 0x40) != 0 ? false : isFile;
        this.type = type;
        this.name = name;
        this.path = path;
        this.uri = uriValue;
        this.cover = cover;
        this.count = count;
        this.isFile = isFileValue;
    }

    public final String getCover() {
        return cover;
    }

    /**
     * Cuts the path at its last slash: a/b/c.jpg gives a/b. A path with no slash makes substring
     * throw on index -1, and a null path throws too; both are caught, so the path is returned
     * unchanged.
     */
    public final String getParentPath() {
        String path = this.path;
        try {
            path = path.substring(0, path.lastIndexOf("/"));
        } catch (Exception e) {}
        return path;
    }

    /**
     * Files get an empty label. Types -1 and 1 end in the first suffix and types -2 and 2 in the
     * second; for type 2 with count 5 the result is 5, a space and that suffix. Any other type,
     * such as the new-folder entry, returns an empty string.
     */
    public final String getCountText() {
        boolean isFile = this.isFile;
        String text = "";
        if (isFile) {
            return "";
        }
        int type = this.type;
        StringBuilder builder;
        int count;
        String suffix;
        if (type != -2) {
            if (type == -1 || type == 1) {
                builder = new StringBuilder();
                count = this.count;
                suffix = " \u5f20";
                return builder.append(count).append(suffix).toString();
            }
            if (type != 2) {
                return text;
            }
        }
        builder = new StringBuilder();
        count = this.count;
        suffix = " \u4e2a";
        text = builder.append(count).append(suffix).toString();
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateDataItem)) {
            return false;
        }
        PrivateDataItem other = (PrivateDataItem) o;
        int otherType = other.type;
        if (this.type != otherType) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, other.cover)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return isFile == other.isFile;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields, in the same order, as equals,
        // so equal items hash the same.
        int result = Integer.hashCode(type) * 31;
        int nameHash = (result + (name == null ? 0 : name.hashCode())) * 31;
        int pathHash = (nameHash + (path == null ? 0 : path.hashCode())) * 31;
        Uri uri = this.uri;
        int uriHash = (pathHash + (uri == null ? 0 : uri.hashCode())) * 31;
        int coverHash = (uriHash + (cover == null ? 0 : cover.hashCode())) * 31;
        int countHash = (Integer.hashCode(count) + coverHash) * 31;
        return Boolean.hashCode(this.isFile) + countHash;
    }

    @Override
    public final String toString() {
        return "PrivateDataItem(type=" + type + ", name=" + name + ", path=" + path + ", uri=" + uri + ", cover=" + cover + ", count="
                + count + ", isFile=" + isFile + ")";
    }
}
