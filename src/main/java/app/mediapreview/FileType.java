/*
 * The declaration order makes IMAGE ordinal 0 and VIDEO ordinal 1.
 */
package app.mediapreview;

/** How the preview shows a file: as a zoomable image or as a playable video. */
public enum FileType {
    IMAGE,
    VIDEO
}
