package app.media.task;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import app.mediafiles.PrivateEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Converts PrivateEntry nodes to PrivateDataItems, skipping the entry whose path equals folderName.
 * The resulting list is handed to callback on the main dispatcher.
 */
public final class FilterAndMapFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PrivateDataViewModel viewModel;
    public final String folderName;
    public final MediaType fileType;
    public final Function1 callback;

    public FilterAndMapFilesContinuation(MediaType fileType, PrivateDataViewModel viewModel, String folderName, Continuation completion, Function1 callback) {
        super(2, completion);
        this.viewModel = viewModel;
        this.folderName = folderName;
        this.fileType = fileType;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MediaType fileType = this.fileType;
        Function1 callback = this.callback;
        FilterAndMapFilesContinuation continuation = new FilterAndMapFilesContinuation(fileType, viewModel, folderName, completion, callback);
        // The list passed to invoke is kept in result and read back by invokeSuspend, so create
        // must copy it onto the new instance.
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FilterAndMapFilesContinuation continuation = (FilterAndMapFilesContinuation) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Iterable<PrivateEntry> items = (List) result;
        Collection arrayList = new ArrayList();

        Iterator it = items.iterator();

        while (it.hasNext()) {
            Object o = it.next();
            // The entry for the folder being viewed is left out, so it does not list itself. An
            // empty input yields an empty list, which is still delivered.
            if (!Intrinsics.areEqual(((PrivateEntry) o).path, folderName)) {
                arrayList.add(o);
            }
        }
        ArrayList<PrivateDataItem> arrayList1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) arrayList, 10));

        Iterator iterator = ((Iterable) arrayList).iterator();
        while (iterator.hasNext()) {
            PrivateEntry item = (PrivateEntry) iterator.next();
            int itemType = item.type;
            MediaType mediaType = fileType;
            // Type 3 maps to negative codes that the picker labels as default folders, and any
            // other type maps to 1 or 2. For example, type 3 with VIDEO gives -2, and type 5 with
            // IMAGE gives 1.
            int type = itemType == 3
                    ? (mediaType == MediaType.IMAGE ? -1 : -2)
                    : (mediaType == MediaType.IMAGE ? 1 : 2);
            PrivateDataItem dataItem = new PrivateDataItem(type, item.name, item.path, null, item.getCover(), 0, false, 8);
            arrayList1.add(dataItem);
        }

        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Function1 callback = this.callback;
        NotifyListContinuation action = new NotifyListContinuation(callback, arrayList1, (Continuation) null);
        // Launched rather than called, so callback runs later on the main thread and this body
        // returns first.
        this.viewModel.launch(mainDispatcher, action);

        return Unit.INSTANCE;
    }
}
