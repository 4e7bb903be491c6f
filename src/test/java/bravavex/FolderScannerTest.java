/*
 * Checks that FolderLoadTask turns the device's MediaStore rows into one item per folder.
 * FakeMediaStore is registered under the MediaStore authority so the task's queries land on it,
 * and its static rows map, keyed by content URI, decides what each query returns. The test runs
 * the task to completion with runBlocking and collects its list through the show callback. It then
 * idles the main looper so a callback posted there runs before the assertions.
 */
package bravavex;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FolderScannerTest {
    /** The device's MediaStore as the import reads it: a path and an id (its place, from 1) a row. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test fills it
         * before running the task, and a URI with no entry gives an empty cursor.
         */
        public static final Map<Uri, List<String>> rows = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Selection, arguments and sort order are ignored. Each row fills the first two requested
         * columns with the path and its 1-based position, whatever those columns are named, so the
         * task must project the path first and the id second. For example, c.jpg is third in its
         * list, so its id is 3.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> paths = rows.getOrDefault(uri, List.of());
            for (int i = 0; i < paths.size(); i++) cursor.addRow(new Object[]{paths.get(i), i + 1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void deviceMediaIsGroupedByFolder() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Two folders share the name Camera but have different parents, so grouping must be by
        // parent path, not by folder name.
        FakeMediaStore.rows.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, List.of("/sdcard/DCIM/Camera/a.jpg",
                "/sdcard/DCIM/Camera/b.jpg", "/sdcard/Download/c.jpg", "/sdcard/Old/Camera/d.jpg"));
        // A video row sits in the Camera folder, yet the expected Camera count stays 2, so an
        // IMAGE task must not count rows from the video URI.
        FakeMediaStore.rows.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, List.of("/sdcard/DCIM/Camera/v.mp4"));
        List<PrivateDataItem> folders = new ArrayList<>();
        Function1<List<PrivateDataItem>, Unit> show = list -> { folders.addAll(list); return Unit.INSTANCE; };
        FolderLoadTask task = new FolderLoadTask(RuntimeEnvironment.getApplication(), MediaType.IMAGE, new FolderViewModel(), show);
        // A Kotlin suspend function called from Java takes the scope and the continuation that
        // runBlocking supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invoke(scope, cont));
        ShadowLooper.idleMainLooper();

        List<String> shown = new ArrayList<>();
        for (PrivateDataItem f : folders) shown.add(f.name + " " + f.count + " " + f.cover + " " + f.getParentPath() + " " + f.uri);
        // Folders come in order of first appearance, each with its first file as cover and the
        // content URI built from that cover's id: a.jpg is id 1, c.jpg id 3, d.jpg id 4.
        assertEquals(List.of(
                "Camera 2 /sdcard/DCIM/Camera/a.jpg /sdcard/DCIM/Camera content://media/external/images/media/1",
                "Download 1 /sdcard/Download/c.jpg /sdcard/Download content://media/external/images/media/3",
                "Camera 1 /sdcard/Old/Camera/d.jpg /sdcard/Old/Camera content://media/external/images/media/4"), shown);
    }
}
