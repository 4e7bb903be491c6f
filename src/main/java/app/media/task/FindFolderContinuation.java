/*
 * Looks up one folder entry in a list of entries and turns its children into file items for a
 * callback. invoke stores the list in a fresh copy through create and runs invokeSuspend on that
 * copy at once. invokeSuspend scans the list, maps the children of the first match and then
 * launches a NotifyItemsContinuation on the view model's main dispatcher, so the callback runs
 * there rather than on the caller's thread. When no entry matches, or the match has no children
 * list, nothing is launched and the callback is never called.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Finds the folder entry whose path equals folderPath and turns its children into file
 * items. The items are delivered to callback on the main dispatcher.
 */
public final class FindFolderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the entry list handed to invoke. create sets it on the new copy, and invokeSuspend
     * reads it as a List, so it must be set before invokeSuspend runs.
     */
    public Object result;
    public final String folderPath;
    public final MediaType fileType;
    public final PrivateDataDetailViewModel viewModel;
    public final Function1 callback;

    public FindFolderContinuation(MediaType fileType, PrivateDataDetailViewModel viewModel, String folderPath, Continuation completion, Function1 callback) {
        super(2, completion);
        this.folderPath = folderPath;
        this.fileType = fileType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FindFolderContinuation continuation = new FindFolderContinuation(fileType, viewModel, folderPath, completion, callback);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance is built for each call, so this one keeps no list from an earlier call.
        FindFolderContinuation continuation = (FindFolderContinuation) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        PrivateEntry found;
        // Rethrows if value is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(value);

        found = null;

        // First folder entry of type 2 or 3 with the requested path
        final Iterator iterator = ((List) this.result).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object match = iterator.next();
            PrivateEntry item = (PrivateEntry) match;
            // Both the type and the path must match, so an entry with the right path but another
            // type is skipped. The scan stops at the first hit, so among duplicate paths the
            // earliest entry wins.
            if ((item.type == 2 || item.type == 3) && Intrinsics.areEqual(item.path, this.folderPath)) {
                found = item;
                break;
            }
        }
        if (found != null) {
            Iterable children = found.children;
            if (children != null) {
                ArrayList<PrivateDataItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));

                Iterator childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    PrivateEntry child = (PrivateEntry) childIterator.next();
                    // Every child gets the same item type from fileType: 1 for IMAGE and 2 for any
                    // other value. For example, a folder with three children opened as IMAGE
                    // yields three items of type 1.
                    int type = fileType == MediaType.IMAGE ? 1 : 2;
                    PrivateDataItem fileItem = new PrivateDataItem(type, child.name, child.path, null, child.getCover(), child.children.size(), true, 8);
                    items.add(fileItem);
                }

                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                Function1 callback = this.callback;
                NotifyItemsContinuation action = new NotifyItemsContinuation(callback, items, null);
                this.viewModel.launch(mainDispatcher, action);
            }
        }

        return Unit.INSTANCE;
    }
}
