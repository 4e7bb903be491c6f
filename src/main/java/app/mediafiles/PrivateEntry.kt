package app.mediafiles

/** One node of the private space: type 1 file, 2 user folder, 3 default folder. */
data class PrivateEntry(
    @JvmField val type: Int,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val children: MutableList<PrivateEntry>?,
) {
    /** A file is its own cover; a folder shows its first file, or nothing when it is empty. */
    val cover: String?
        get() = if (type == 1) path else children?.firstOrNull()?.path
}
