package app.caldabex;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import M3.c_2;
import M3.i_2;
import Q3.e_2;
import R3.a_2;
import S3.h_2;
import Y3.l_2;
import Y3.p_2;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import w1.f_2;

/**
 * Turns (path, Uri) pairs into items of a single type and keeps only those whose parent path is
 * folderPath.
 */
public final class LoadFilesCoroutine extends h_2 implements p_2 {
    public final l_2 callback;
    public final MediaType dataType;
    public Object fileList;
    public final String folderPath;
    public final ImportViewModel viewModel;

    public LoadFilesCoroutine(ImportViewModel viewModel, MediaType dataType, String folderPath, l_2 callback, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dataType = dataType;
        this.folderPath = folderPath;
        this.callback = callback;
    }

    @Override // S3.h_2
    public final e_2 c(Object obj, e_2 continuation) {
        String str = this.folderPath;
        l_2 callback = this.callback;
        LoadFilesCoroutine loadFilesCoroutine = new LoadFilesCoroutine(this.viewModel, this.dataType, str, callback, continuation);
        // The list argument is stored here and read only when the body runs.
        loadFilesCoroutine.fileList = obj;
        return loadFilesCoroutine;
    }

    @Override // Y3.p_2
    public final Object h(Object obj, Object obj2) {
        LoadFilesCoroutine loadFilesCoroutine = (LoadFilesCoroutine) c((List) obj, (e_2) obj2);
        i_2 unit = i_2.a;
        loadFilesCoroutine.k(unit);
        return unit;
    }

    @Override // S3.h_2
    public final Object k(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.C(obj);
        Iterable<c_2> files = (List) this.fileList;
        ArrayList items = new ArrayList();
        // Each entry pairs a file path with its content Uri.
        for (c_2 entry : files) {
            // Type code is 1 for images and 2 otherwise. The path fills three fields and also
            // yields the name, so /a/b/c.jpg gives c.jpg.
            PrivateDataItem privateDataItem = new PrivateDataItem(this.dataType == MediaType.IMAGE ? 1 : 2, new File((String) entry.a).getName(), (String) entry.a, (Uri) entry.b, (String) entry.a, 0, false, 64);
            // Kept only when the parent path equals folderPath exactly; an empty result still
            // reaches the callback.
            if (w1.e_2.d(privateDataItem.getParentPath(), this.folderPath)) {
                items.add(privateDataItem);
            }
        }
        // The result goes out through a separate ListUpdateCoroutine launch, not a direct callback
        // call.
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(this.callback, items, null);
        this.viewModel.launchInScope(n4.p_2.a, listUpdateCoroutine);
        return i_2.a;
    }
}
