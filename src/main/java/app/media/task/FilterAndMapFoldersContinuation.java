/*
 * Turns the folder list that MediaFileManager.listPrivateFolders delivers into the move-target
 * items shown to the user. invoke creates a fresh instance carrying the list and runs
 * invokeSuspend on it directly. That filters out the current folder, maps each remaining
 * PrivateEntry to a PrivateDataItem with a type code, and launches NotifyItemsContinuation on the
 * main dispatcher through the view model, so callback receives the items there.
 */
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
 * Converts PrivateEntry nodes to PrivateDataItems, skipping the entry whose path equals excludeFolderPath.
 * The resulting list is handed to callback on the main dispatcher.
 */
public final class FilterAndMapFoldersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * null on an instance built by the constructor alone; only instances made by create carry a
     * list.
     */
    public Object result;
    public final PrivateDataDetailViewModel viewModel;
    public final String excludeFolderPath;
    public final MediaType fileType;
    public final Function1 callback;

    public FilterAndMapFoldersContinuation(MediaType fileType, PrivateDataDetailViewModel viewModel, String excludeFolderPath, Continuation completion, Function1 callback) {
        // Arity 2 matches the Function2 shape of invoke.
        super(2, completion);
        this.viewModel = viewModel;
        this.excludeFolderPath = excludeFolderPath;
        this.fileType = fileType;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FilterAndMapFoldersContinuation continuation = new FilterAndMapFoldersContinuation(fileType, viewModel, excludeFolderPath, completion, callback);
        // The list passed to invoke is kept in result and read back by invokeSuspend, so create
        // must copy it onto the new instance.
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FilterAndMapFoldersContinuation continuation = (FilterAndMapFoldersContinuation) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit rather than through the coroutine machinery.
        // The body never suspends, so all of the filtering and mapping finishes within this call.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The Unit passed by invoke is never a failure, so this throws only when the body is
        // resumed with a failed result.
        ResultKt.throwOnFailure(value);
        Iterable<PrivateEntry> entries = (List) result;
        Collection folders = new ArrayList();

        Iterator it = entries.iterator();

        while (it.hasNext()) {
            Object entry = it.next();
            // The entry for the folder being viewed is left out, so it does not list itself. An
            // empty input yields an empty list, which is still delivered.
            if (!Intrinsics.areEqual(((PrivateEntry) entry).path, excludeFolderPath)) {
                folders.add(entry);
            }
        }
        // Presized to the filtered count, since folders is a Collection whose size is known.
        ArrayList<PrivateDataItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));

        Iterator iterator = folders.iterator();
        while (iterator.hasNext()) {
            PrivateEntry folder = (PrivateEntry) iterator.next();
            int folderType = folder.type;
            MediaType mediaType = fileType;
            // Type 3 maps to negative codes that the picker labels as default folders, and any
            // other type maps to 1 or 2. For example, type 3 with VIDEO gives -2, and type 5 with
            // IMAGE gives 1.
            int type = folderType == 3
                    ? (mediaType == MediaType.IMAGE ? -1 : -2)
                    : (mediaType == MediaType.IMAGE ? 1 : 2);
            // Name, path and cover come straight from the entry, so the item points at the same
            // folder on disk.
            PrivateDataItem dataItem = new PrivateDataItem(type, folder.name, folder.path, null, folder.getCover(), 0, false, 8);
            items.add(dataItem);
        }

        // This is the instance that Dispatchers.Main returns.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Function1 callback = this.callback;
        NotifyItemsContinuation action = new NotifyItemsContinuation(callback, items, null);
        // Launched rather than called, so callback runs later on the main thread and this body
        // returns first.
        this.viewModel.launch(mainDispatcher, action);

        return Unit.INSTANCE;
    }
}
