/*
 * A single Lambda class stands for two callbacks. The activity and kind are fixed at construction,
 * and invoke either feeds the activity's adapter or counts delete results before calling loadData.
 */
package app.privatedata;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ProgressActivity;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The folder list's one-argument callbacks, told apart by kind. 0: the folders arrive and are
 * shown, with the new-folder tile after them. 1: the (folder, deleted) pairs of a delete arrive; a
 * failure is told, and the list reloads.
 */
public final class PrivateDataCallback extends Lambda implements Function1 {
    public final PrivateDataActivity activity;
    public final int kind;

    public PrivateDataCallback(PrivateDataActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // The list is copied so that appending the extra tile leaves the caller's list
            // unchanged. An empty folder list still shows that tile alone.
            ArrayList items = new ArrayList((List) value);
            items.add(new PrivateDataItem(0, "\u65b0\u5efa\u6587\u4ef6\u5939", "", null, null, 0, false, 72));
            activity.adapter.submitItems(items);
            return Unit.INSTANCE;
        }
        // Every kind other than 0 lands here and expects a list of Pairs whose second value is a
        // Boolean.
        int deleted = 0;
        List results = (List) value;
        for (Object result : results) {
            if ((Boolean) ((Pair) result).getSecond()) {
                deleted++;
            }
        }
        // With three pairs of which two are true, deleted is 2 and the partial-failure message
        // shows. With none true the full-failure message shows, and with all true no toast
        // appears.
        if (deleted < results.size()) {
            ProgressActivity.showToast(activity, deleted > 0 ? "部分文件删除失败！" : "删除失败！");
        }
        // The reload also runs after a failure, so the list reflects whatever the delete left
        // behind.
        activity.loadData();
        return Unit.INSTANCE;
    }
}
