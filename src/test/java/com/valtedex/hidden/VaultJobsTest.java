/*
 * Drives the vault screens against files written into the app's files directory: the folder list,
 * one folder's contents, and the media preview. Each test writes its files first, builds the
 * screen with the extras it reads, and waits with await() for the background loading to reach the
 * adapter. Helpers read the adapter's items as "name count" strings, find a tile's view holder by
 * forcing a tall layout, and answer input dialogs. Steps within a test build on each other, since
 * every action changes the files on disk and the list that later steps look up.
 */
package com.valtedex.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.privatedata.FolderAdapter;
import app.privatedata.PrivateDataViewHolder;
import app.mediapreview.MediaViewHolder;
import app.privatedata.PrivateDataItem;
import com.github.piasy.biv.view.BigImageView;
import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity;
import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The vault as a new user tries it: folders (J7), a folder's files (J8) and the preview (J10). */
@RunWith(RobolectricTestRunner.class)
public class VaultJobsTest {
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling and a 10 ms sleep, about five seconds in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and check, so a condition reached during the final sleep still passes and
        // a timeout fails the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private File write(String path) throws Exception {
        File file = new File(files, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
        return file;
    }

    /**
     * For example "Trip 2 张"; tiles with an empty count text give a trailing space, as in "新建文件夹 "
     * or "g.jpg ".
     */
    private static List<String> names(FolderAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.items) {
            names.add(((PrivateDataItem) item).name + " " + ((PrivateDataItem) item).getCountText());
        }
        return names;
    }

    /**
     * Searches by adapter position rather than attached children, then lays the list out 20000 px
     * tall so that position has a bound holder; an unknown name throws AssertionError naming it.
     */
    private static PrivateDataViewHolder tile(RecyclerView list, String name) {
        FolderAdapter adapter = (FolderAdapter) list.getAdapter();
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((PrivateDataItem) adapter.items.get(i)).name.equals(name)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 20000);
                return (PrivateDataViewHolder) list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(name);
    }

    /** Types text into the latest input dialog and confirms it. */
    private static void answer(String text) {
        // Assumes the latest dialog is the input dialog the previous click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(cn.torvorio.library_framework_xg.R.id.et_editText)).setText(text);
        dialog.findViewById(cn.torvorio.library_framework_xg.R.id.tv_confirm).performClick();
    }

    @Test
    public void folderListMakesRenamesAndDeletesFolders() throws Exception {
        // One file in the default folder, two in Trip and one in Work; with the new-folder tile
        // the list holds four items.
        write("private_images_default_folder/a.jpg");
        write("private_images/Trip/b.jpg");
        write("private_images/Trip/c.jpg");
        write("private_images/Work/d.jpg");
        PrivateDataActivity activity = Robolectric.buildActivity(PrivateDataActivity.class,
                new Intent().putExtra("startType", "IMAGE")).setup().get();
        FolderAdapter adapter = activity.adapter;
        RecyclerView list = activity.binding.rvPrivateData;
        await(() -> adapter.items.size() == 4);
        // The default folder comes first; the others are only required to be present.
        assertEquals("默认图片 1 张", names(adapter).get(0));
        assertTrue(names(adapter).containsAll(List.of("Trip 2 张", "Work 1 张", "新建文件夹 ")));

        // A plain tap on the new-folder tile opens the name dialog rather than a folder.
        tile(list, "新建文件夹").binding.cvFolderCoverContainer.performClick();
        answer("New");
        await(() -> names(adapter).contains("New 0 张"));

        // A long press enters selection mode with Trip selected, which rename then acts on.
        tile(list, "Trip").binding.cvFolderCoverContainer.performLongClick();
        assertTrue(activity.selectionMode);
        activity.binding.bottomActionButtons.binding.cvBtnRename.performClick();
        // A name containing a slash is refused with a toast; the rename is opened again and given
        // a valid name.
        answer("a/b");
        await(() -> "文件夹名称不合法！".equals(ShadowToast.getTextOfLatestToast()));
        activity.binding.bottomActionButtons.binding.cvBtnRename.performClick();
        answer("Holiday");
        await(() -> names(adapter).contains("Holiday 2 张"));

        // Back first leaves selection mode without closing the screen.
        activity.onBackPressed();
        assertFalse(activity.selectionMode);
        assertFalse(activity.isFinishing());
        tile(list, "Holiday").binding.cvFolderCoverContainer.performLongClick();
        activity.binding.bottomActionButtons.binding.cvBtnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.torvorio.library_framework_xg.R.id.dialog_message_confirm_tv).performClick();
        await(() -> !names(adapter).contains("Holiday 2 张"));
        // The folder must be gone from disk, not only from the list.
        assertFalse(new File(files, "private_images/Holiday").exists());

        activity.onBackPressed();
        // Outside selection mode a tap opens the folder's detail screen, passing its full path as
        // folderPath.
        tile(list, "Work").binding.cvFolderCoverContainer.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivateDataDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(new File(files, "private_images/Work").getPath(), opened.getStringExtra("folderPath"));
    }

    @Test
    public void folderContentMovesRenamesDeletesExportsAndImports() throws Exception {
        // Four files in Trip and one in Work, so the move below can be checked on disk.
        for (String name : new String[] {"b.jpg", "c.jpg", "e.jpg", "f.jpg"}) {
            write("private_images/Trip/" + name);
        }
        write("private_images/Work/d.jpg");
        String trip = new File(files, "private_images/Trip").getPath();
        PrivateDataDetailActivity activity = Robolectric.buildActivity(PrivateDataDetailActivity.class, new Intent()
                .putExtra("startType", "IMAGE").putExtra("folderName", "Trip").putExtra("folderPath", trip)).setup().get();
        FolderAdapter adapter = activity.adapter;
        RecyclerView list = activity.binding.rvPrivateData;
        await(() -> adapter.items.size() == 4);
        // The long press enters selection mode, and select-all then marks all four; cancel clears
        // the selection.
        tile(list, "b.jpg").binding.cvFolderCoverContainer.performLongClick();
        activity.binding.tvBtnSelectAll.performClick();
        assertEquals(4, adapter.selectedItems.size());
        activity.binding.tvBtnCancel.performClick();
        assertTrue(adapter.selectedItems.isEmpty());

        // b selected by the long press and c added by the tap, since taps toggle selection while
        // in selection mode.
        tile(list, "b.jpg").binding.cvFolderCoverContainer.performLongClick();
        tile(list, "c.jpg").binding.cvFolderCoverContainer.performClick();
        activity.binding.bottomActionButtons.binding.cvBtnMove.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView folders = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        // The row at position 1, which the assertion below shows to be Work.
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Only e and f remain, and the screen stays in selection mode after the move.
        await(() -> adapter.items.size() == 2);
        assertTrue(activity.selectionMode);
        assertEquals(List.of("b.jpg", "c.jpg", "d.jpg"), List.of(new File(files, "private_images/Work").list()).stream().sorted().toList());

        // e is now the only file selected, so rename acts on it alone.
        tile(list, "e.jpg").binding.cvFolderCoverContainer.performClick();
        activity.binding.bottomActionButtons.binding.cvBtnRename.performClick();
        answer("g.jpg");
        await(() -> names(adapter).contains("g.jpg "));
        tile(list, "g.jpg").binding.cvFolderCoverContainer.performClick();
        activity.binding.bottomActionButtons.binding.cvBtnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.torvorio.library_framework_xg.R.id.dialog_message_confirm_tv).performClick();
        // Deleting g leaves only f.
        await(() -> adapter.items.size() == 1);
        tile(list, "f.jpg").binding.cvFolderCoverContainer.performClick();
        activity.binding.bottomActionButtons.binding.cvBtnExport.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnConfirm).performClick();
        // Export writes into the public Pictures directory under the same name.
        File exported = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "f.jpg");
        await(exported::exists);
        // Export copies: the file stays in the vault folder.
        assertTrue(new File(trip, "f.jpg").exists());

        activity.onBackPressed();
        activity.binding.tvBtnImport.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // "Never again" is ticked before confirming, so the second import press below starts at
        // once and shows no new notice.
        notice.findViewById(cn.torvorio.library_framework_xg.R.id.btn_never_again).performClick();
        notice.findViewById(cn.torvorio.library_framework_xg.R.id.btn_confirm).performClick();
        assertFalse(notice.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 333, carrying the folder's path as the destination.
        assertEquals(333, started.requestCode);
        assertEquals(trip, started.intent.getStringExtra("toFolderPath"));
        activity.binding.tvBtnImport.performClick();
        assertEquals(notice, ShadowDialog.getLatestDialog());
        assertEquals(333, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A file added while the import screen is away; receiving -1 (RESULT_OK) makes the folder
        // reload, giving f and h.
        write("private_images/Trip/h.jpg");
        shadowOf(activity).receiveResult(started.intent, -1, null);
        await(() -> adapter.items.size() == 2);
    }

    /** Opens the folder at path and presses its first file. */
    private MediaPreviewActivity preview(String type, String path) throws Exception {
        PrivateDataDetailActivity folder = Robolectric.buildActivity(PrivateDataDetailActivity.class, new Intent()
                .putExtra("startType", type).putExtra("folderName", "f").putExtra("folderPath", path)).setup().get();
        // Three files are written per type, and the first item in adapter order is the one opened.
        await(() -> folder.adapter.items.size() == 3);
        tile(folder.binding.rvPrivateData, ((PrivateDataItem) folder.adapter.items.get(0)).name).binding.cvFolderCoverContainer.performClick();
        // Robolectric only records the started intent, so the preview is built from it.
        return Robolectric.buildActivity(MediaPreviewActivity.class, shadowOf(folder).getNextStartedActivity()).setup().get();
    }

    private static MediaViewHolder page(MediaPreviewActivity activity, int position) {
        // Exact specs give the pager a size, so its inner RecyclerView at child 0 binds pages and
        // findViewHolderForAdapterPosition can return them.
        activity.binding.vpMain.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.vpMain.layout(0, 0, 1080, 1920);
        return (MediaViewHolder) ((RecyclerView) activity.binding.vpMain.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewPagesImagesAndPlaysVideos() throws Exception {
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg", "a.mp4", "b.mp4", "c.mp4"}) {
            // Videos keep the path bytes as content; images are replaced below by real 64x48 JPEGs
            // so the preview can decode them.
            File file = write((name.endsWith("jpg") ? "private_images/Trip/" : "private_videos/Clips/") + name);
            if (name.endsWith("jpg")) {
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
            }
        }
        MediaPreviewActivity images = preview("IMAGE", new File(files, "private_images/Trip").getPath());
        TextView title = images.binding.pageHeaderContainerInclude.headerLayoutTitleTv;
        // The title shows the 1-based position over the count, so moving to index 1 reads "2/3".
        assertEquals("1/3", title.getText().toString());
        images.binding.vpMain.setCurrentItem(1, false);
        assertEquals("2/3", title.getText().toString());
        assertEquals(View.VISIBLE, page(images, 1).binding.ivTargetView.getVisibility());
        BigImageView image = page(images, 1).binding.ivTargetView;
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Drawing onto an off-screen 1080x1920 canvas under native graphics is what triggers
        // decoding, so the image can report itself loaded.
        await(() -> { // the page draws as on screen, which decodes the image
            image.draw(screen);
            return image.getSSIV() != null && image.getSSIV().isImageLoaded();
        });

        MediaPreviewActivity videos = preview("VIDEO", new File(files, "private_videos/Clips").getPath());
        page(videos, 0).binding.ivVideoPlay.performClick();
        VideoView playing = page(videos, 0).binding.vvVideoView;
        assertTrue(playing.isPlaying());
        // Paging away from a playing video stops it.
        videos.binding.vpMain.setCurrentItem(1, false);
        assertFalse(playing.isPlaying());
        page(videos, 1).binding.ivVideoPlay.performClick();
        // With page 1 playing, the first back stops playback and keeps the screen open; the second
        // back closes it.
        videos.onBackPressed();
        assertFalse(page(videos, 1).binding.vvVideoView.isPlaying());
        assertFalse(videos.isFinishing());
        videos.onBackPressed();
        assertTrue(videos.isFinishing());
    }
}
