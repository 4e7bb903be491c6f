package app.media.task;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kind 0 receives the chosen target folder and moves files into it. Other kinds receive the
 * candidate folders and show a picker, and the pick goes to a kind-0 instance holding the same
 * files.
 */
public final class PrivateDataFolderPickerLambda extends Lambda implements Function1 {
    public final int kind;
    public final PrivateDataDetailActivity activity;
    public final List files;

    public PrivateDataFolderPickerLambda(PrivateDataDetailActivity activity, List list, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        files = list;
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
                PrivateDataViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MediaType mediaType = activity.mediaType;
                PrivateDataResultLambda callback = new PrivateDataResultLambda(activity, 1);
                Intrinsics.checkNotNullParameter(mediaType, "fileType");
                Intrinsics.checkNotNullParameter(sourceFiles, "sourceFiles");
                // The move runs on the IO dispatcher, and PrivateDataResultLambda kind 1 reports
                // the outcome.
                viewModel.launch(Dispatchers.getIO(), new MoveFilesContinuation(viewModel, activity, mediaType, sourceFiles, item, callback, null));
                return unit;
            default:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                PrivateDataFolderPickerLambda picker = new PrivateDataFolderPickerLambda(activity, sourceFiles, 0);
                Intrinsics.checkNotNullParameter(activity, "context");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PrivateDataItem item2 = (PrivateDataItem) it.next();
                    int i2 = item2.type;
                    // Types -1 and -2 are shown with the fixed labels for default pictures and
                    // default videos instead of the item's name. These are the negative codes
                    // FilterAndMapFilesContinuation assigns to type-3 entries.
                    arrayList.add(i2 == -1 ? "默认图片" : i2 == -2 ? "默认视频" : item2.name);
                }
                PopupInfo info = new PopupInfo();
                info.autoDismiss = Boolean.TRUE;
                info.dismissOnBackPressed = info.dismissOnTouchOutside = Boolean.FALSE;
                // Labels keep the order of list, which is passed to the listener too, so a chosen
                // position lines up with the same entry.
                String[] array = (String[]) arrayList.toArray(new String[0]);
                androidx.fragment.app.ListDialogListener listener = new androidx.fragment.app.ListDialogListener(picker, 4, list);
                BottomListPopupView popup = new BottomListPopupView(activity);
                popup.bottomPopupContainer = (SmartDragLayout) popup.findViewById(2131230830);
                popup.selectedPosition = -1;
                popup.bindLayoutId = 0;
                popup.bindItemLayoutId = 0;
                // p must be assigned before this point because the inflated layout is added into
                // it.
                LayoutInflater inflater = LayoutInflater.from(popup.getContext());
                int implLayoutId = popup.getImplLayoutId();
                ViewGroup p = popup.bottomPopupContainer;
                p.addView(inflater.inflate(implLayoutId, p, false));
                popup.title = "请选择一个目标文件夹";
                popup.data = array;
                popup.iconIds = null;
                popup.selectedPosition = -1;
                popup.selectListener = listener;
                popup.popupInfo = info;
                popup.show();
                return unit;
        }
    }
}
