/*
 * On confirm, the rename coroutine is launched on IO through the screen's view model, with a
 * result callback for that screen. Folder renames use RenameFolderSuspendLambda and file renames
 * use RenameFileContinuation.
 */
package app.privatedata;

import java.util.List;

import app.media.task.RenameFileContinuation;
import app.media.task.PrivateDataResultLambda;
import app.sync.BaseActivity;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * The rename dialog's answer (confirmed, new name, dismiss) for the one selected item: kind 0
 * renames a folder of the folder list, kind 1 a file of the folder content. The dialog closes
 * either way; the screen reloads on success and tells the reason of a failure.
 */
public final class RenameCallback extends Lambda implements Function3 {
    public final List selected;
    public final BaseActivity activity;
    public final int kind;

    public RenameCallback(List selected, BaseActivity activity, int kind) {
        super(3);
        this.selected = selected;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object confirmed, Object text, Object dismiss) {
        // A cancel returns at once, so selected is read only on confirm.
        if (!(Boolean) confirmed) {
            return Boolean.TRUE;
        }
        // Only the first element is used. ItemActionListener enables rename only while exactly one
        // item is selected.
        PrivateDataItem item = (PrivateDataItem) selected.get(0);
        // The name is passed on as typed, and nothing here trims or checks it.
        String name = (String) text;
        if (kind == 0) {
            PrivateDataActivity host = (PrivateDataActivity) activity;
            // Running on IO keeps the file operation off the main thread, and
            // RenameFolderSuspendLambda posts its result back on Main.
            host.viewModel.launch(Dispatchers.getIO(), new RenameFolderSuspendLambda(host, item, name, host.mediaType,
                    host.viewModel, new ui.main.PrivateDataCallback(1, host), null));
        } else {
            // Any kind other than 0 is taken to be the detail screen.
            PrivateDataDetailActivity host = (PrivateDataDetailActivity) activity;
            host.viewModel.launch(Dispatchers.getIO(), new RenameFileContinuation(host, item, name, host.mediaType,
                    host.viewModel, new PrivateDataResultLambda(host, 2), null));
        }
        // TRUE is returned on both paths, including cancel, and the dismiss argument is never
        // read.
        return Boolean.TRUE;
    }
}
