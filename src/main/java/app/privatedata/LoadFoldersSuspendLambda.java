/*
 * Turns a list of PrivateEntry values into folder items for the adapter and posts them to the main
 * thread. invokeSuspend keeps only entries of type 3 or 2, maps each to a PrivateDataItem whose
 * type depends on both the entry type and mediaType, and then launches a SubmitItemsSuspendLambda
 * on Dispatchers.getMain through viewModel so that action receives the finished list there. The
 * body never suspends: invoke runs the new copy straight through.
 */
package app.privatedata;

import java.util.ArrayList;
import java.util.List;

import app.mediafiles.PrivateEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class LoadFoldersSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, to the first argument passed to invoke, and invokeSuspend casts it to List.
     */
    public Object result;
    public final MediaType mediaType;
    public final PrivateDataViewModel viewModel;
    /**
     * Receives the finished item list, and is only called from the main-dispatcher launch at the
     * end of invokeSuspend.
     */
    public final Function1 action;

    public LoadFoldersSuspendLambda(MediaType mediaType, PrivateDataViewModel viewModel, Function1 action, Continuation continuation) {
        super(2, continuation);
        this.mediaType = mediaType;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        LoadFoldersSuspendLambda lambda = new LoadFoldersSuspendLambda(mediaType, viewModel, action, continuation);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invoke(Object entries, Object continuation) {
        // A fresh copy is made per call so each run holds its own entries list in result.
        LoadFoldersSuspendLambda lambda = (LoadFoldersSuspendLambda) create(entries, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Iterable entries = (List) result;
        ArrayList folders = new ArrayList<>();
        // keep only folders (type 3 = default folder, type 2 = user folder)
        for (Object entry : entries) {
            int type = ((PrivateEntry) entry).type;
            if (type != 3 && type != 2) {
                continue;
            }
            folders.add(entry);
        }
        // Because folders is an ArrayList, this returns its exact size; 10 would apply only to an
        // iterable that is not a collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(folders, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (PrivateEntry folder : (ArrayList<PrivateEntry>) folders) {
            int type = folder.type;
            MediaType mediaType = this.mediaType;
            List files = folder.children;
            PrivateDataItem item;
            // Entry type 3 becomes -1 for IMAGE or -2 for any other media type and gets a fixed
            // label instead of the folder's own name; entry type 2 becomes 1 or 2 the same way and
            // keeps folder.name. For example, a type 2 entry loaded with a non-IMAGE media type
            // yields item type 2, which the adapter draws with the video placeholder.
            if (type == 3) {
                MediaType image = MediaType.IMAGE;
                int itemType = mediaType == image ? -1 : -2;
                String name = mediaType == image ? "\u9ed8\u8ba4\u56fe\u7247" : "\u9ed8\u8ba4\u89c6\u9891";
                String cover = folder.getCover();
                int size = files.size();
                String path = folder.path;
                // 72 is 0x48, so both default bits are set: uri ends up null and isFile false,
                // which lets getCountText show the count.
                item = new PrivateDataItem(itemType, name, path, null, cover, size, false, 72);
            } else {
                int itemType = mediaType == MediaType.IMAGE ? 1 : 2;
                String cover = folder.getCover();
                int size = files.size();
                String name = folder.name;
                String path = folder.path;
                item = new PrivateDataItem(itemType, name, path, null, cover, size, false, 72);
            }
            items.add(item);
        }
        Function1 action = this.action;
        SubmitItemsSuspendLambda lambda = new SubmitItemsSuspendLambda(action, items, null);
        // Launching on the main dispatcher makes action run on the main thread however this body
        // was started.
        viewModel.launch(Dispatchers.getMain(), lambda);
        return Unit.INSTANCE;
    }
}
