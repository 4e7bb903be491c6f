/*
 * Lets the user pick a target folder and then moves files into it, using two instances of one
 * callback class. An instance of any kind other than 0 receives the folder list and shows it in a
 * bottom list popup. It wires a kind 0 instance holding the same source files into the popup's
 * selection listener. The kind 0 instance receives the chosen folder item and starts a
 * MoveFilesContinuation on the IO dispatcher, whose results PrivateDataResultLambda kind 1
 * reports.
 */
package app.media.task;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PrivateDataFolderPickerLambda extends Lambda implements Function1 {
    public final int kind;
    public final PrivateDataDetailActivity activity;
    /**
     * The files to move. Both instances carry the same list, so the second step still has them.
     */
    public final List files;

    public PrivateDataFolderPickerLambda(PrivateDataDetailActivity activity, List files, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List sourceFiles = files;
        PrivateDataDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                PrivateDataItem item = (PrivateDataItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                PrivateDataDetailViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MediaType mediaType = activity.mediaType;
                PrivateDataResultLambda callback = new PrivateDataResultLambda(activity, 1);
                Intrinsics.checkNotNullParameter(mediaType, "fileType");
                Intrinsics.checkNotNullParameter(sourceFiles, "sourceFiles");
                // Move results come back through PrivateDataResultLambda kind 1, which toasts on
                // failures and reloads when the operation reports done.
                viewModel.launch(Dispatchers.getIO(), new MoveFilesContinuation(viewModel, activity, mediaType, sourceFiles, item, callback, null));
                return unit;
            default:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // The kind 0 picker is created before the popup so that the selection listener can
                // be built with it.
                PrivateDataFolderPickerLambda picker = new PrivateDataFolderPickerLambda(activity, sourceFiles, 0);
                Intrinsics.checkNotNullParameter(activity, "context");
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                // Labels are built in list order, so the i-th row of the popup shows the i-th
                // folder of the same list that is passed to the listener.
                while (it.hasNext()) {
                    PrivateDataItem folder = (PrivateDataItem) it.next();
                    int type = folder.type;
                    // Types -1 and -2 are shown with the fixed labels for default pictures and
                    // default videos instead of the item's name. These are the negative codes
                    // FilterAndMapFoldersContinuation assigns to type-3 entries.
                    labels.add(type == -1 ? "默认图片" : type == -2 ? "默认视频" : folder.name);
                }
                PopupInfo info = new PopupInfo();
                info.autoDismiss = Boolean.TRUE;
                // The popup closes by itself after a choice, but not on a back press or an outside
                // touch.
                info.dismissOnBackPressed = info.dismissOnTouchOutside = Boolean.FALSE;
                String[] array = (String[]) labels.toArray(new String[0]);
                androidx.fragment.app.ListDialogListener listener = new androidx.fragment.app.ListDialogListener(picker, 4, list);
                BottomListPopupView popup = new BottomListPopupView(activity);
                popup.bottomPopupContainer = popup.findViewById(R.id.bottomPopupContainer);
                popup.selectedPosition = -1;
                popup.bindLayoutId = 0;
                popup.bindItemLayoutId = 0;
                // bottomPopupContainer must be assigned before this point because the inflated
                // layout is added into it.
                LayoutInflater inflater = LayoutInflater.from(popup.getContext());
                int implLayoutId = popup.getImplLayoutId();
                ViewGroup container = popup.bottomPopupContainer;
                // The layout is inflated with attachToRoot false and then added by hand, which
                // makes it a child of the container.
                container.addView(inflater.inflate(implLayoutId, container, false));
                popup.title = "请选择一个目标文件夹";
                popup.data = array;
                popup.iconIds = null;
                popup.selectedPosition = -1;
                // All fields are set before show, so the popup opens with its title, rows and
                // listener in place.
                popup.selectListener = listener;
                popup.popupInfo = info;
                popup.show();
                return unit;
        }
    }
}
