/*
 * Helpers for the app's private media folders under filesDir, for MediaStore image and video
 * entries, and for renaming, copying, moving and deleting files. Results go back through suspend
 * callbacks, except renameFile, which returns a (success, message) pair. No state is shared
 * between calls: each call builds its own lists. copyOrMoveFilesDefault hands off to
 * copyOrMoveFiles with auto-renaming turned on. On API 30 and above, deleteMediaUris needs a
 * ComponentActivity and suspends until the user answers the system delete prompt.
 */
package app.mediafiles

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.caldabex.DeleteFinishCoroutine
import app.caldabex.ProgressCoroutine
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import fileops.FileRemover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.resume

object MediaFileManager {



    // ----------------------- 私有空间相关 -----------------------


    /**
     * 列出私密目录（default_folder + 文件夹结构）
     */
    suspend fun listPrivateFolders(
        context: Context,
        type: MediaKind,
        includeDefaultFolder: Boolean,
        includeFiles: Boolean,
        callback: suspend (List<PrivateEntry>) -> Unit
    ) {
        // User folders live under basePath, while the default folder is a separate sibling
        // directory, not a child of basePath.
        val basePath = when (type) {
            MediaKind.IMAGE -> "${context.filesDir.path}${File.separator}private_images"
            MediaKind.VIDEO -> "${context.filesDir.path}${File.separator}private_videos"
        }
        val defaultFolderPath = when (type) {
            MediaKind.IMAGE -> "${context.filesDir.path}${File.separator}private_images_default_folder"
            MediaKind.VIDEO -> "${context.filesDir.path}${File.separator}private_videos_default_folder"
        }
        val rootDir = File(basePath)
        val defaultFolder = File(defaultFolderPath)
        // Creating both directories first means a first-time call lists empty folders instead of
        // getting null from listFiles.
        if (!rootDir.exists()) rootDir.mkdirs()
        if (!defaultFolder.exists()) defaultFolder.mkdirs()

        // 文件夹集合（按名称去重，保持遍历顺序）
        val folderMap = mutableMapOf<String, PrivateEntry>()
        // Only directories one level below rootDir become folder entries, and plain files lying
        // directly in rootDir are ignored; if listFiles returns null, no folders are added.
        rootDir.listFiles()?.forEach { folder ->
            if (folder.isDirectory) {
                // mutableMapOf keeps insertion order, and directory names are unique within one
                // parent, so each folder gets one entry; folders use type 2, files type 1 and the
                // default folder type 3.
                val parent = folderMap.getOrPut(folder.name) { PrivateEntry(type = 2, name = folder.name, path = folder.path, children = mutableListOf()) }
                // includeFiles 为 true 时添加文件节点
                if (includeFiles) {
                    // Only direct files are collected, so nested subdirectories do not appear as
                    // children.
                    val childFiles = folder.listFiles()?.filter { it.isFile }?.map { f ->
                        PrivateEntry(type = 1, name = f.name, path = f.path, children = mutableListOf())
                    } ?: emptyList()
                    parent.children?.addAll(childFiles)
                }
            }
        }

        // 默认文件夹文件
        val defaultFiles = mutableListOf<PrivateEntry>()
        // When includeFiles is false, the default folder entry is still built but has an empty
        // child list.
        if (includeFiles) {
            defaultFolder.listFiles()?.forEach { file ->
                if (file.isFile) {
                    defaultFiles.add(
                        PrivateEntry(
                            type = 1,
                            name = file.name,
                            path = file.path,
                            children = mutableListOf()
                        )
                    )
                }
            }
        }

        val resultFolders = mutableListOf<PrivateEntry>()
        // The default folder comes first, so folders A and B give [default, A, B]; without it the
        // result is [A, B].
        if (includeDefaultFolder) {
            // 默认文件夹及其下的文件
            val entry = PrivateEntry(
                type = 3,
                name = when (type) {
                    MediaKind.IMAGE -> "private_images_default_folder"
                    MediaKind.VIDEO -> "private_videos_default_folder"
                },
                path = defaultFolderPath,
                children = defaultFiles
            )
            resultFolders.add(entry) // 默认文件夹首项
        }
        resultFolders.addAll(folderMap.values)

        // The callback runs once, in the caller's coroutine context, because no dispatcher switch
        // is made for the file I/O.
        callback(resultFolders)
    }

    /**
     * 从 MediaStore 获取媒体文件（可用于预览选择）
     */
    suspend fun loadMediaStoreEntries(
        context: Context,
        type: MediaKind,
        callback: suspend (List<Pair<String, Uri>>) -> Unit
    ) {
        val collectionUri = when (type) {
            MediaKind.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaKind.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        // Each row gives a file path paired with a content URI, and that URI is the form
        // deleteMediaUris accepts.
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID)
        val list = mutableListOf<Pair<String, Uri>>()
        // A null cursor still delivers an empty list, and use closes the cursor even if reading
        // throws.
        context.contentResolver.query(collectionUri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                // The content URI is built from the collection URI plus the row ID, e.g. the
                // collection URI followed by /42 for ID 42.
                val uri = ContentUris.withAppendedId(collectionUri, id)
                list.add(path to uri)
            }
        }
        callback(list)
    }

    // ----------------------- 重命名 -----------------------
    fun renameFile(
        oldPath: String,
        newName: String,
        isFolder: Boolean
    ): Pair<Boolean, String> {
        // 合法性校验
        val invalidChars = Pattern.compile("[/\\\\:*?\"<>|\\x00]")
        // find matches anywhere in the name, so "a/b" or "x?y" is rejected before the filesystem
        // is touched.
        if (invalidChars.matcher(newName).find()) {
            return if (isFolder) false to "文件夹名称不合法！" else false to "文件名称不合法！"
        }
        try {
            val source = File(oldPath)
            if (!source.exists()) return false to "源路径不存在！"
            if (isFolder && !source.isDirectory) return false to "源路径不是文件夹！"
            if (!isFolder && !source.isFile) return false to "源路径不是文件！"
            // The destination stays in the source's parent, so a rename never moves an item; for a
            // path with no parent, the non-null assertion throws and the catch returns the generic
            // error.
            val dest = File(source.parent!! + File.separator + newName)
            if (dest.exists()) return if (isFolder) false to "目标文件夹已存在！" else false to "目标文件已存在！"
            // renameTo reports most failures by returning false, which becomes the failure message
            // here.
            return if (source.renameTo(dest)) true to "重命名成功！" else false to "重命名失败！"
        } catch (e: Exception) {
            return false to "重命名出现错误！"
        }
    }

    // ----------------------- 复制/移动 -----------------------

    /**
     * 复制/移动文件
     * onProgress: (total, index) -> Unit
     */
    suspend fun copyOrMoveFiles(
        paths: ArrayList<String>,
        isMove: Boolean,
        targetFolder: String,
        isOverwrite: Boolean,
        autoRename: Boolean?,
        onProgress: suspend (total: Int, index: Int) -> Unit,
        callback: suspend (Boolean, List<Triple<String, Boolean, String>>) -> Unit,
        onResult: (suspend (List<Pair<String, String>>) -> Unit)? = null
    ) {
        // Only successful items are recorded, and each is paired with the target folder path, not
        // with the final file name, which auto-rename may change.
        val results = mutableListOf<Pair<String, String>>() // (source, target folder)
        val target = File(targetFolder)
        // 目标存在但不是文件夹时直接失败
        if (target.exists() && !target.isDirectory) {
            callback(false, emptyList())
            return
        }
        // The mkdirs result is not checked; if the folder cannot be created, each item fails later
        // at copyTo.
        target.mkdirs()
        val fileResultInfo = mutableListOf<Triple<String, Boolean, String>>()
        for ((index, src) in paths.withIndex()) {
            // Progress is reported before each item is processed and counts from 1, so three paths
            // report (3,1), (3,2) and (3,3).
            onProgress(paths.size, index + 1)
            val sourceFile = File(src)
            if (!sourceFile.exists()) {
                fileResultInfo.add(Triple(src, false, "文件不存在"))
                continue
            }
            var destFile = File("$targetFolder${File.separator}${sourceFile.name}")
            if (isOverwrite) {
                // With overwrite on, an existing destination is deleted first, and copyTo also
                // receives overwrite set to true.
                if (destFile.exists()) destFile.delete()
            } else {
                if (destFile.exists()) {
                    // A null autoRename is handled the same as false.
                    if (autoRename != true) {
                        fileResultInfo.add(Triple(src, false, "文件已存在"))
                        continue
                    }
                    // 重名时在文件名后追加时间戳
                    var name = sourceFile.name
                    // Only the last extension is split off: at time T, "photo.jpg" becomes "photo"
                    // + T + ".jpg", "notes" becomes "notes" + T, and ".hidden" becomes T +
                    // ".hidden".
                    val pos = name.lastIndexOf(".")
                    if (pos != -1) name = name.substring(0, pos)
                    destFile = File(targetFolder + File.separator + name + "" + System.currentTimeMillis() + (if (pos != -1) "." + sourceFile.name.substring(pos + 1) else ""))
                }
            }
            var resultInfo = "发生错误"
            var isSuccess = false
            var copyError = false
            try {
                // Kotlin's copyTo creates a directory source as an empty directory without its
                // contents.
                sourceFile.copyTo(destFile, isOverwrite)
            } catch (e: Exception) {
                copyError = true; e.printStackTrace()
            }
            if (!copyError) {
                resultInfo = "成功"
                isSuccess = true
                // A move is a copy followed by a delete, not a rename. If the delete fails, the
                // copy stays at the destination and the item is reported as failed.
                if (isMove) {
                    resultInfo = "复制成功，删除失败"
                    isSuccess = false
                    try {
                        // check turns a false result from delete into an IllegalStateException,
                        // which the empty catch absorbs.
                        check(sourceFile.delete())
                        resultInfo = "成功"
                        isSuccess = true
                    } catch (e: Exception) {
                        // 删除异常时保留失败结果
                    }
                }
            }
            if (isSuccess) {
                results.add(src to target.path)
            }
            fileResultInfo.add(Triple(src, isSuccess, resultInfo))
        }
        // The top-level flag is always true once the target check passes; each item's outcome is
        // in the list, and onResult runs after the callback.
        callback(true, fileResultInfo)
        onResult?.invoke(results)
    }

    // ----------------------- 删除 -----------------------
    suspend fun deleteFiles(
        paths: ArrayList<String>,
        progressCallback: suspend (Int, Int) -> Unit,
        resultCallback: suspend (Boolean, List<Triple<String, Boolean, String>>) -> Unit
    ) {

        val deleteFlagList = mutableListOf<Pair<String, Boolean>>()

        for ((index, path) in paths.withIndex()) {
            progressCallback(paths.size, index + 1)
            // The boolean from FileRemover.delete is recorded as it is, and a later path is still
            // attempted after an earlier one fails.
            val ok = FileRemover.delete(path)
            deleteFlagList.add(path to ok)
        }
        val fileResultInfo = mutableListOf<Triple<String, Boolean, String>>()

        for (fileResult in deleteFlagList) {
            fileResultInfo.add(Triple(fileResult.first, fileResult.second, if (fileResult.second) "删除成功" else "删除失败"))
        }
        // As in copyOrMoveFiles, the top-level flag is always true, and success is reported per
        // path.
        resultCallback(true, fileResultInfo)
    }

    // Android R 及以上调用系统删除请求，以下逐个删除
    suspend fun deleteMediaUris(
        activity: Activity,
        uris: List<Uri>,
        progressCallback: ProgressCoroutine,
        resultCallback: DeleteFinishCoroutine,
    ) {
        // API 30 is Android R. Below it, each URI is deleted directly, and it counts as success
        // only when exactly one row was removed.
        if (Build.VERSION.SDK_INT < 30) {
            val fileResultInfo = mutableListOf<Triple<Uri, Boolean, String>>()
            for ((index, uri) in uris.withIndex()) {
                progressCallback(uris.size, index + 1)
                // 删除 uri
                try {
                    val rowsDeleted = activity.contentResolver.delete(uri, null, null)
                    fileResultInfo.add(Triple(uri, rowsDeleted == 1, if(rowsDeleted == 1) "删除成功" else "删除失败"))
                } catch (ex: SecurityException) {
                    fileResultInfo.add(Triple(uri, false, "删除异常：${ex.message}"))
                }
            }
            resultCallback(true, fileResultInfo)
        } else {
            val intentSender =
                MediaStore.createDeleteRequest(activity.contentResolver, uris).intentSender
            try {
                // The system asks the user; the result waits for that answer.
                val deleted = withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine { cont ->
                        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
                        // The cast throws for an activity that is not a ComponentActivity.
                        // Registering with a fixed key through the registry works outside
                        // onCreate, and unregistering in the callback frees the key for the next
                        // call.
                        launcher = (activity as ComponentActivity).activityResultRegistry.register("deleteMediaUris", ActivityResultContracts.StartIntentSenderForResult()) {
                            launcher?.unregister()
                            // RESULT_OK means the user approved, and any other result code counts
                            // as not deleted.
                            cont.resume(it.resultCode == Activity.RESULT_OK)
                        }
                        launcher.launch(IntentSenderRequest.Builder(intentSender).build())
                    }
                }
                // The answer is all-or-nothing, so every URI gets the same flag and message.
                resultCallback(true, uris.map { Triple(it, deleted, if (deleted) "删除成功" else "删除失败") })
            } catch (ex: IntentSender.SendIntentException) {
                // A failure to send the request gives false and an empty list.
                resultCallback(false, emptyList())
            }
        }
    }



    /**
     * This always auto-renames on name clashes and passes no onResult, so the list of successful
     * moves is not delivered.
     */
    suspend fun copyOrMoveFilesDefault(
        paths: ArrayList<String>,
        isMove: Boolean,
        targetFolder: String,
        isOverwrite: Boolean,
        onProgress: suspend (total: Int, index: Int) -> Unit,
        callback: suspend (Boolean, List<Triple<String, Boolean, String>>) -> Unit
    ) {
        copyOrMoveFiles(
            paths,
            isMove,
            targetFolder,
            isOverwrite,
            true,
            onProgress,
            callback,
            null
        )
    }

}
