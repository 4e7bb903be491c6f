/*
 * Groups media entries into folders and reports them. Each entry is a (path, Uri) pair that
 * becomes a PrivateDataItem. The item is filed under the group whose folder item has the same name
 * and parent path, or it starts a new group. After the last entry, each group's folder item gets
 * its member count and a cover path, and the list goes to onResult through FolderListUpdate on the
 * main dispatcher. groups is changed in place and kept across entries.
 */
package bravavex;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.privatedata.PrivateDataItem;
import app.privatedata.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;



import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FolderScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The entry list, which create sets from the first argument of invoke.
     */
    public Object entries;
    public final List groups;
    public final FolderViewModel viewModel;
    public final MediaType mediaType;
    public final CoroutineScope scope;
    public final Function1 onResult;

    public FolderScanner(List groups, FolderViewModel viewModel, MediaType mediaType, CoroutineScope scope, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.groups = groups;
        this.viewModel = viewModel;
        this.mediaType = mediaType;
        this.scope = scope;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FolderScanner folderScanner = new FolderScanner(this.groups, this.viewModel, this.mediaType, this.scope, this.onResult, continuation);
        folderScanner.entries = value;
        return folderScanner;
    }

    @Override
    public final Object invoke(Object entries, Object completion) {
        FolderScanner folderScanner = (FolderScanner) create((List) entries, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        folderScanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterator it = ((List) this.entries).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Pairs that were already in groups before the scan are kept and emitted along with
            // the new ones.
            List groups = this.groups;
            if (!hasNext) {
                ArrayList folders = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    Pair group = (Pair) groupIterator.next();
                    List items = (List) group.getSecond();
                    ((PrivateDataItem) group.getFirst()).count = items.size();
                    PrivateDataItem folder = (PrivateDataItem) group.getFirst();
                    Intrinsics.checkNotNullParameter(items, "<this>");
                    // The cover is the first member's path, which for a new group is the folder
                    // item's own path. An empty list or a null path gives the empty string.
                    PrivateDataItem firstItem = (PrivateDataItem) (items.isEmpty() ? null : items.get(0));
                    String cover;
                    if (firstItem == null || (cover = firstItem.path) == null) {
                        cover = "";
                    }
                    folder.cover = cover;
                    folders.add(folder);
                }
                MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain();
                Function1 callback = this.onResult;
                // onResult is dispatched on the main dispatcher, so it runs on the UI thread
                // rather than on the scanning thread.
                this.viewModel.launch(uiDispatcher, new FolderListUpdate(callback, folders, null));
                return Unit.INSTANCE;
            }
            Pair entry = (Pair) it.next();
            MediaType mediaType = this.mediaType;
            // Item type is 1 for IMAGE and 2 for any other media type.
            int itemType = 1;
            if (mediaType == MediaType.IMAGE) {
                itemType = 1;
            } else {
                itemType = 2;
            }
            String path = (String) entry.getFirst();

            File parentFile = new File(path).getParentFile();
            String name;
            // The name is the parent directory's name, so /a/Camera/x.jpg gives Camera. A bare
            // file name with no parent falls back to that file name.
            if (parentFile == null || (name = parentFile.getName()) == null) {
                name = new File(path).getName();
            }
            Intrinsics.checkNotNull(name);

            PrivateDataItem item = new PrivateDataItem(itemType, name, path, (Uri) entry.getSecond(), path, 0, false, 64);
            String parentPath = item.getParentPath();
            Iterator candidateIterator = groups.iterator();
            while (true) {
                if (candidateIterator.hasNext()) {
                    Object next = candidateIterator.next();
                    Pair candidate = (Pair) next;
                    // A match needs both the name and the parent path to be equal, so equal names
                    // alone never merge two groups.
                    if (Intrinsics.areEqual(((PrivateDataItem) candidate.getFirst()).name, item.name) && Intrinsics.areEqual(((PrivateDataItem) candidate.getFirst()).getParentPath(), parentPath)) {
                        // result is reused here as a local variable to carry the matching pair out
                        // of the loop.
                        result = next;
                        break;
                    }
                } else {
                    result = null;
                    break;
                }
            }
            Pair existing = (Pair) result;
            if (existing != null) {
                ((List) existing.getSecond()).add(item);
            } else {
                // The new item serves as both the group's folder entry and its first member.
                groups.add(new Pair(item, CollectionsKt.mutableListOf(item)));
            }
        }
    }
}
