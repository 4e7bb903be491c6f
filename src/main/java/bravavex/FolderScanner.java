package bravavex;

import android.net.Uri;

import collections.CollectionHelpers;

import core.UnitValue;
import core.ValuePair;

import coroutines.SuspendBlock;

import dispatch.TaskDispatchers;
import dispatch.TaskScope;
import dispatch.UiDispatcher;

import functions.BiCallback;
import functions.Callback;

import app.privatedata.PrivateDataItem;
import app.privatedata.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import results.ResultChecks;

import scheduling.PoolDispatcher;

import suspension.SuspendMarker;

import uithread.MainThreadDispatchers;

/**
 * Groups scanned (path, Uri) entries into folders keyed by folder name plus parent path. It then
 * hands the folder list to the main dispatcher.
 */
public final class FolderScanner extends SuspendBlock implements BiCallback {
    public Object entries;
    public final List groups;
    public final FolderViewModel viewModel;
    public final MediaType mediaType;
    public final TaskScope scope;
    public final Callback onResult;

    public FolderScanner(List list, FolderViewModel folderViewModel, MediaType mediaType, TaskScope taskScope, Callback callback, Q3.e_2 continuation) {
        super(2, continuation);
        this.groups = list;
        this.viewModel = folderViewModel;
        this.mediaType = mediaType;
        this.scope = taskScope;
        this.onResult = callback;
    }

    @Override
    public final Q3.e_2 create(Object obj, Q3.e_2 continuation) {
        FolderScanner folderScanner = new FolderScanner(this.groups, this.viewModel, this.mediaType, this.scope, this.onResult, continuation);
        // entries is the List passed as the first argument, and invokeSuspend iterates it.
        folderScanner.entries = obj;
        return folderScanner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderScanner folderScanner = (FolderScanner) create((List) obj, (Q3.e_2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        folderScanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Groups are appended to the caller's groups list. Running twice on the same list
        // therefore accumulates items.
        Iterator it = ((List) this.entries).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            List list = this.groups;
            if (!hasNext) {
                // Runs once all entries are grouped. Each folder's count is its member total, and
                // its cover is the first member's path.
                ArrayList arrayList = new ArrayList(CollectionHelpers.capacityOf(list));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ValuePair group = (ValuePair) it2.next();
                    List items = (List) group.second;
                    ((PrivateDataItem) group.first).count = items.size();
                    PrivateDataItem folder = (PrivateDataItem) group.first;
                    w1.e_2.o(items, "<this>");
                    PrivateDataItem firstItem = (PrivateDataItem) (items.isEmpty() ? null : items.get(0));
                    String cover;
                    // Groups always start with one item, so only a null path reaches the fallback.
                    if (firstItem == null || (cover = firstItem.path) == null) {
                        cover = "";
                    }
                    folder.cover = cover;
                    arrayList.add(folder);
                }
                PoolDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
                UiDispatcher uiDispatcher = MainThreadDispatchers.main;
                Callback callback = this.onResult;
                // The list is delivered on the main dispatcher, so the callback may touch views.
                this.viewModel.launch(uiDispatcher, new FolderListUpdate(callback, arrayList, null));
                return UnitValue.INSTANCE;
            }
            ValuePair entry = (ValuePair) it.next();
            MediaType mediaType = this.mediaType;
            // Type code for the new item: 1 for IMAGE, 2 for any other type.
            int i2 = 1;
            if (mediaType == MediaType.IMAGE) {
                i2 = 1;
            } else {
                i2 = 2;
            }
            String str = (String) entry.first;

            // The folder name is the parent directory's name. For "/DCIM/Camera/x.jpg" that is
            // "Camera". A bare "x.jpg" has no parent and falls back to its own name.
            File parentFile = new File(str).getParentFile();
            String name;
            if (parentFile == null || (name = parentFile.getName()) == null) {
                name = new File(str).getName();
            }
            w1.e_2.l(name);

            PrivateDataItem privateDataItem = new PrivateDataItem(i2, name, str, (Uri) entry.second, str, 0, false, 64);
            String parentPath = privateDataItem.getParentPath();
            // Linear search, costing entries × groups comparisons. Folders with the same name but
            // different parent paths stay separate.
            Iterator it3 = list.iterator();
            while (true) {
                if (it3.hasNext()) {
                    Object next = it3.next();
                    ValuePair candidate = (ValuePair) next;
                    if (w1.e_2.d(((PrivateDataItem) candidate.first).name, privateDataItem.name) && w1.e_2.d(((PrivateDataItem) candidate.first).getParentPath(), parentPath)) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            ValuePair existing = (ValuePair) obj;
            if (existing != null) {
                ((List) existing.second).add(privateDataItem);
            } else {
                // The first item of a new folder also serves as the group key. Its count and cover
                // are filled in after the scan.
                list.add(new ValuePair(privateDataItem, A0.G_2.w(new PrivateDataItem[]{privateDataItem})));
            }
        }
    }
}
