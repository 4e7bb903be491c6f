/*
 * Reports the outcome of export, move and one more operation on the detail screen through a
 * two-argument callback whose kind picks the handling. invoke routes kinds 0 and 1 to
 * onOperationFinished with a done flag and a list of Triples; kind 0 treats the list as export
 * results and kind 1 as move results. Any other kind takes an ok flag and a text, reloading on
 * success and showing the text as a toast on failure.
 */
package app.media.task;

import android.app.Activity;

import app.dialog.ProgressActivity;

import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class PrivateDataResultLambda extends Lambda implements Function2 {
    /**
     * 0 selects export, 1 selects move, and any other value selects the flag-and-text form; invoke
     * casts its arguments according to this value.
     */
    public final int kind;
    public final PrivateDataDetailActivity activity;

    public PrivateDataResultLambda(PrivateDataDetailActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * When done is false nothing happens at all: no toast, no result and no reload. When done is
     * true, an empty list skips the toast but still reloads.
     */
    public final void onOperationFinished(boolean done, List list) {
        int kind = this.kind;
        PrivateDataDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Each Triple's second value is read as the Boolean success flag of one exported
                // file.
                Intrinsics.checkNotNullParameter(list, "result");
                if (done) {
                    if (!list.isEmpty()) {
                        boolean allExported = true;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!(Boolean) ((Triple) iterator.next()).getSecond()) {
                                allExported = false;
                                break;
                            }
                        }
                        // For example, flags true,true give no toast, true,false give the
                        // partial-failure toast, and false,false give the total-failure toast.
                        if (!allExported) {
                            // Partial failure if at least one export succeeded
                            boolean anyExported = false;
                            Iterator iterator1 = list.iterator();
                            while (iterator1.hasNext()) {
                                if ((Boolean) ((Triple) iterator1.next()).getSecond()) {
                                    anyExported = true;
                                    break;
                                }
                            }
                            ProgressActivity.showToast(activity, anyExported ? "部分文件导出失败！" : "文件导出失败！");
                        }
                    }
                    // The result is set and the list reloaded even after partial or total failure,
                    // as long as done is true.
                    activity.setResult(Activity.RESULT_OK);
                    activity.loadData();
                }
                return;
            default:
                // Reached only for kind 1 from invoke; it mirrors the export branch with move
                // messages.
                Intrinsics.checkNotNullParameter(list, "result");
                if (done) {
                    if (!list.isEmpty()) {
                        boolean allMoved = true;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!(Boolean) ((Triple) iterator.next()).getSecond()) {
                                allMoved = false;
                                break;
                            }
                        }
                        // Two passes are made, one for "all" and one for "any", and each stops
                        // early at the first element that decides it.
                        if (!allMoved) {
                            // Partial failure if at least one move succeeded
                            boolean anyMoved = false;
                            Iterator iterator1 = list.iterator();
                            while (iterator1.hasNext()) {
                                if ((Boolean) ((Triple) iterator1.next()).getSecond()) {
                                    anyMoved = true;
                                    break;
                                }
                            }
                            ProgressActivity.showToast(activity, anyMoved ? "部分文件移动失败！" : "文件移动失败！");
                        }
                    }
                    // As in the export branch, the result is set and the list reloaded even when
                    // every move failed.
                    activity.setResult(Activity.RESULT_OK);
                    activity.loadData();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                onOperationFinished(((Boolean) first).booleanValue(), (List) second);
                return unit;
            case 1:
                onOperationFinished(((Boolean) first).booleanValue(), (List) second);
                return unit;
            default:
                boolean ok = ((Boolean) first).booleanValue();
                String resultDesc = (String) second;
                // The text must not be null, even on success, where it goes unused.
                Intrinsics.checkNotNullParameter(resultDesc, "resultDesc");
                if (ok) {
                    activity.loadData();
                } else {
                    // On failure the list is not reloaded and the activity result is not set; only
                    // the text is shown.
                    ProgressActivity.showToast(activity, resultDesc);
                }
                return unit;
        }
    }
}
