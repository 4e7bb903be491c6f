/*
 * Immutable value object for one previewable media entry: its file path, its FileType, a selection
 * flag and a Bundle. The only constructor leaves the bundle null. equals and hashCode both cover
 * all four fields, so entries built from the same path, type and flag compare equal.
 */
package app.mediapreview;

import android.os.Bundle;

import java.util.Objects;

public final class MediaInfo {

    public final String path;

    public final FileType fileType;
    public final boolean selected;
    public final Bundle bundle;

    public MediaInfo(
            String path,
            FileType fileType,
            boolean selected
    ){
        this.path = path;
        this.fileType = fileType;
        this.selected = selected;
        this.bundle = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaInfo)) {
            return false;
        } else {
            MediaInfo that = (MediaInfo)other;
            if (!Objects.equals(this.path, that.path)) {
                return false;
            } else if (this.fileType != that.fileType) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else {
                return Objects.equals(this.bundle, that.bundle);
            }
        }
    }

    @Override
    public final int hashCode() {
        int pathHash = this.path.hashCode();
        int typeHash = this.fileType.hashCode();
        int selectedHash = Boolean.hashCode(this.selected);
        int bundleHash = this.bundle == null ? 0 : this.bundle.hashCode();
        // This combines the four hashes with multiplier 31. For example, pathHash 1, typeHash 2,
        // selected true (1231) and a null bundle (0) give ((1*31+2)*31+1231)*31+0 = 2254*31 =
        // 69874.
        return ((pathHash * 31 + typeHash) * 31 + selectedHash) * 31 + bundleHash;
    }

    @Override
    public final String toString() {
        return "MediaInfo(path=" + this.path + ", fileType=" + this.fileType + ", selected=" + this.selected + ", bundle=" + this.bundle + ")";
    }
}
