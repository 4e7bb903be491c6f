/*
 * MediaKind mirrors this order and is looked up by ordinal.
 */
package app.privatedata;

/** What a private-data screen holds: photos or videos. */
public enum MediaType {
    IMAGE,
    VIDEO
}
