/*
 * A three-argument callback whose kind picks one of three jobs. Kind 0 checks the typed
 * deregistration confirmation, kind 1 creates a named folder for a PrivateDataActivity, and any
 * other kind computes grid span sizes for a MultiItemTypeAdapter. invoke unpacks its arguments by
 * kind, and for kinds 0 and 1 it reorders them into validateInput(text, dismissCallback,
 * confirmed), whose Boolean goes back to the caller.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import app.dialog.ProgressActivity;
import app.identity.StringConcat;
import app.mediafiles.MediaKind;
import app.privatedata.MediaType;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import com.lxj.easyadapter.MultiItemTypeAdapter;

public final class DialogInputValidator extends Lambda implements Function3 {
    /**
     * 0 means deregistration, 1 means folder creation, and any other value means span lookup; host
     * must have the matching type: a Function1, a PrivateDataActivity or a MultiItemTypeAdapter.
     */
    public final int kind;
    public final Object host;

    public DialogInputValidator(int kind, Object host) {
        super(3);
        this.kind = kind;
        this.host = host;
    }

    public final Boolean validateInput(String text, Function0 dismissCallback, boolean confirmed) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(dismissCallback, "dismissCallback");
                // A declined popup reports false to the host listener and still returns TRUE.
                if (!confirmed) {
                    ((Function1) this.host).invoke(Boolean.FALSE);
                    return Boolean.TRUE;
                }
                // Only text exactly equal to the required word passes; any other text, even with a
                // trailing space, returns FALSE without notifying the host.
                if (!Intrinsics.areEqual(text, "确定")) {
                    return Boolean.FALSE;
                }
                ((Function1) this.host).invoke(Boolean.TRUE);
                return Boolean.TRUE;
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(dismissCallback, "dismissCallback");
                // Declining, or confirming with empty text, returns TRUE and creates nothing.
                if (!confirmed || text.length() == 0) {
                    return Boolean.TRUE;
                }
                PrivateDataActivity privateDataActivity = (PrivateDataActivity) this.host;
                // viewModel is only checked to be initialized; its value is not used in this
                // branch.
                if (privateDataActivity.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MediaType mediaType = privateDataActivity.mediaType;
                Intrinsics.checkNotNullParameter(mediaType, "type");
                // Every media type other than IMAGE is treated as VIDEO.
                MediaKind mediaKind = mediaType == MediaType.IMAGE ? MediaKind.IMAGE : MediaKind.VIDEO;
                // Names containing a slash, backslash, colon, asterisk, question mark, double
                // quote, angle bracket, pipe or NUL skip creation and fall through to the failure
                // toast.
                Pattern pattern = Pattern.compile("[/\\\\:*?\"<>|\\x00]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                if (!pattern.matcher(text).find()) {
                    int ordinal = mediaKind.ordinal();
                    StringBuilder builder;
                    String folderName;
                    // Ordinal 0 selects private_images and ordinal 1 selects private_videos, both
                    // under the app's internal files directory.
                    if (ordinal == 0) {
                        builder = new StringBuilder();
                        builder.append(privateDataActivity.getFilesDir().getPath());
                        folderName = "private_images";
                    } else if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        builder = new StringBuilder();
                        builder.append(privateDataActivity.getFilesDir().getPath());
                        folderName = "private_videos";
                    }
                    // Yields <filesDir>/private_images/<text> or <filesDir>/private_videos/<text>;
                    // for example, text "trip" for images gives <filesDir>/private_images/trip.
                    String folderPath = StringConcat.concat(StringConcat.builderOf(StringConcat.concat(builder, File.separator, folderName)), File.separator, text);
                    boolean created;
                    try {
                        // The result of mkdirs is ignored and success is judged by existence
                        // afterwards, so a folder that already existed also counts as created.
                        new File(folderPath).mkdirs();
                        created = new File(folderPath).exists();
                    } catch (Exception e) {
                        created = false;
                    }
                    if (created) {
                        privateDataActivity.loadData();
                        return Boolean.TRUE;
                    }
                }
                // Reached both for a rejected name and for a failed creation; the popup gets
                // FALSE.
                ProgressActivity.showToast(privateDataActivity, "文件夹创建失败，请勿输入特殊字符");
                return Boolean.FALSE;
        }
    }

    /**
     * Kinds 0 and 1 receive (Boolean confirmed, String text, Function0 dismissCallback); other
     * kinds receive a GridLayoutManager, the previous SpanSizeLookup and an adapter position.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                boolean deregisterConfirmed = ((Boolean) first).booleanValue();
                return validateInput((String) second, (Function0) third, deregisterConfirmed);
            case 1:
                boolean folderConfirmed = ((Boolean) first).booleanValue();
                return validateInput((String) second, (Function0) third, folderConfirmed);
            default:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) first;
                SpanSizeLookup oldLookup = (SpanSizeLookup) second;
                int position = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(gridLayoutManager, "layoutManager");
                Intrinsics.checkNotNullParameter(oldLookup, "oldLookup");
                MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) this.host;
                int itemViewType = adapter.getItemViewType(position);
                // The item's view type is used as a key into headerViews and footerViews. Header
                // and footer rows span the whole grid; with a span count of 3, a header gets 3.
                // Every other row keeps the size from the old lookup.
                return Integer.valueOf((adapter.headerViews.get(itemViewType) == null && adapter.footerViews.get(itemViewType) == null) ? oldLookup.getSpanSize(position) : gridLayoutManager.getSpanCount());
        }
    }
}
