/*
 * LoadPrivateDataContinuation looks these up by MediaType's ordinal, so the two enums must keep
 * the same order.
 */
package app.mediafiles

enum class MediaKind { IMAGE, VIDEO }
