/*
 * Drives the import of device photos into a private folder across two screens. Temporary files are
 * listed as rows of a fake MediaStore, and that provider is registered under MediaStore.AUTHORITY.
 * The folders screen is checked twice: first with the permission refused, then with it granted.
 * Once granted, the folders screen lists device folders with counts and opens the files screen for
 * a result. The files screen saves the chosen files into the private folder, then offers to delete
 * the originals. waitFor() alternates main-looper idling with short sleeps, so background IO and
 * its hand-over to the main thread can finish before assertions read the views.
 */
package com.valtedex.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import bravavex.FolderScannerTest.FakeMediaStore;
import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J9: photos of a device folder are copied into the private folder the import started from. */
@RunWith(RobolectricTestRunner.class)
public class ImportFromDeviceTest {
    /** The MediaStore rows, and the system's confirmation that a delete request asks for. */
    public static class DeviceMedia extends FakeMediaStore {
        /**
         * Answers every provider call, whatever its method, with a bundle holding an immutable
         * PendingIntent over an empty Intent under EXTRA_RESULT, so a delete request yields
         * something to launch instead of a result.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    /**
     * A fresh temporary root for each test, removed after it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each file's content is its own relative path, so files are non-empty and distinct; the
     * absolute path returned is what the fake MediaStore rows list.
     */
    private String write(String path) throws Exception {
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
        return file.getPath();
    }

    /** Lets the screens' IO work and its hand-over to the main thread run until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 10 s, and fails with "timed out" once the deadline passes
        // before done holds.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main-looper tasks due within the next 10 ms, so results posted by
            // background work get delivered.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Builds one string per attached row from the TextViews with these ids, joined by spaces, e.g.
     * "Camera" and "3" give "Camera 3"; rows not attached to the list are not read.
     */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) row.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(' ');
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /** The "删除" button of the offer to delete the originals, once it shows. */
    private static View offer() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Null until any dialog has been shown, which lets waitFor poll for the offer.
        return shown == null ? null : shown.findViewById(R.id.dialog_message_cancel_tv);
    }

    @Test
    public void photosAreImportedIntoThePrivateFolder() throws Exception {
        // Three photos under Camera; d.jpg below puts a fourth in Download, listed between them to
        // show grouping is by folder, not row order.
        String a = write("DCIM/Camera/a.jpg"), b = write("DCIM/Camera/b.jpg"), c = write("DCIM/Camera/c.jpg");
        // Four image rows, so the expected counts are "Camera 3" and "Download 1"; the video row
        // below must not be counted for an IMAGE import.
        FakeMediaStore.rows.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, List.of(a, write("Download/d.jpg"), b, c));
        FakeMediaStore.rows.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, List.of(write("DCIM/Camera/v.mp4")));
        // Registering at MediaStore.AUTHORITY routes the screens' MediaStore queries and calls to
        // DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // The destination inside app storage that trip.list() reads after saving.
        File trip = new File(app.getFilesDir(), "private_images/trip");
        // The same intent starts both screen instances, carrying the media type and destination on
        // to the files screen.
        Intent start = new Intent(app, CaldaBexFoldersActivity.class).putExtra("startType", "IMAGE")
                .putExtra("toFolderName", "trip").putExtra("toFolderPath", trip.getPath());

        // Without the permission: the toast, and the screen closes.
        CaldaBexFoldersActivity refused = Robolectric.buildActivity(CaldaBexFoldersActivity.class, start).setup().get();
        // The screen asked for permissions during setup; the recorded request code and names are
        // replayed with every entry denied.
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Delivers the posted toast and finish.
        ShadowLooper.idleMainLooper();
        assertEquals("未获得权限，请授予权限后再试！", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // With it: the device's photo folders with their counts.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        CaldaBexFoldersActivity folders = Robolectric.buildActivity(CaldaBexFoldersActivity.class, start).setup().get();
        RecyclerView folderList = folders.binding.rvFolders;
        // The folder scan runs off the main thread, so the list fills only after several looper
        // turns.
        waitFor(() -> folderList.getChildCount() == 2);
        assertEquals(List.of("Camera 3", "Download 1"), texts(folderList, R.id.tv_folder_name, R.id.tv_folder_count));

        // Camera's files: two chosen, saved, copied into the private folder.
        folderList.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(folders).getNextStartedActivityForResult();
        CaldaBexFilesActivity files = Robolectric.buildActivity(CaldaBexFilesActivity.class, opened.intent).setup().get();
        RecyclerView fileList = files.binding.rvData;
        // Three rows: a, b and c from Camera.
        waitFor(() -> fileList.getChildCount() == 3);
        // Save stays hidden until something is selected.
        assertEquals(View.GONE, files.binding.ivBtnSave.getVisibility());
        fileList.getChildAt(0).findViewById(R.id.cb_select).performClick();
        fileList.getChildAt(1).findViewById(R.id.cb_select).performClick();
        assertEquals(View.VISIBLE, files.binding.ivBtnSave.getVisibility());
        files.binding.ivBtnSave.performClick();
        // The offer appears once copying is done, so the copies can be read as soon as it shows.
        waitFor(() -> offer() != null);
        // Sorted because File.list() gives no order; c.jpg was not selected and must be absent.
        assertEquals(List.of("a.jpg", "b.jpg"), Arrays.stream(trip.list()).sorted().toList());

        // The originals' delete is chosen ("删除"), then declined in the system's confirmation: the
        // screen waits for that answer, the originals stay, and both screens close with OK.
        offer().performClick();
        // Choosing delete launches the provider's PendingIntent as an intent-sender request.
        waitFor(() -> shadowOf(files).getLastIntentSenderRequest() != null);
        // A 1.5 s grace period lets a screen that finished without waiting for the answer show it
        // before the check.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(files.isFinishing());
        // Delivers RESULT_CANCELED under the recorded request code, as the system does when its
        // confirmation is declined.
        files.getActivityResultRegistry().dispatchResult(shadowOf(files).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        waitFor(files::isFinishing);
        assertTrue(new File(a).exists() && new File(b).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        // Hands the files screen's OK back to the folders screen, which must then finish with OK
        // as well.
        shadowOf(folders).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue(folders.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(folders).getResultCode());
    }
}
