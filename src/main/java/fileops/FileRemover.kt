/*
 * Deletes a path with everything under it. It returns false when some part stayed, and parts
 * removed before that stay removed. A path that does not exist gives true.
 */
package fileops

import java.io.File

object FileRemover {
    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun delete(path: String): Boolean = File(path).deleteRecursively()
}
