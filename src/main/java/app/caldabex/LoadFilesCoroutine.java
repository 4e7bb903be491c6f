/*
 * Turns a list of (path, Uri) pairs into PrivateDataItem rows for the current data type. Only rows
 * whose parent path equals folderPath are kept. The filtered list is then posted to the callback
 * on the main dispatcher through ListUpdateCoroutine. The pair list arrives as invoke's first
 * argument; create stores it in fileList, and invokeSuspend reads it back, so runs should go
 * through invoke or create.
 */
package app.caldabex;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class LoadFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MediaType dataType;
    /**
     * The only mutable field. It is set in create and read in invokeSuspend, and it stays null on
     * an instance built directly with the constructor.
     */
    public Object fileList;
    public final String folderPath;
    public final ImportViewModel viewModel;

    public LoadFilesCoroutine(ImportViewModel viewModel, MediaType dataType, String folderPath, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dataType = dataType;
        this.folderPath = folderPath;
        this.callback = callback;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        LoadFilesCoroutine loadFilesCoroutine = new LoadFilesCoroutine(this.viewModel, this.dataType, this.folderPath, this.callback, continuation);
        loadFilesCoroutine.fileList = value;
        return loadFilesCoroutine;
    }

    @Override // Function2
    public final Object invoke(Object entries, Object completion) {
        LoadFilesCoroutine loadFilesCoroutine = (LoadFilesCoroutine) create((List) entries, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Unchecked cast: each element must be a Pair of a String path and a Uri, or the loop
        // throws ClassCastException.
        Iterable<Pair> files = (List) this.fileList;
        ArrayList items = new ArrayList();
        // Each entry pairs a file path with its content Uri.
        for (Pair entry : files) {
            // The type code is 1 for IMAGE and 2 for any other data type; the display name is the
            // last path segment, and the path also fills the third and fifth arguments.
            PrivateDataItem item = new PrivateDataItem(this.dataType == MediaType.IMAGE ? 1 : 2, new File((String) entry.getFirst()).getName(), (String) entry.getFirst(), (Uri) entry.getSecond(), (String) entry.getFirst(), 0, false, 64);
            // Exact string comparison through areEqual, which also treats two nulls as equal;
            // nothing here normalizes trailing separators.
            if (Intrinsics.areEqual(item.getParentPath(), this.folderPath)) {
                items.add(item);
            }
        }
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(this.callback, items, null);
        // The callback is not called here. It is posted to the main dispatcher and may run after
        // this method returns, and it is called even with an empty list.
        this.viewModel.launch(Dispatchers.getMain(), listUpdateCoroutine);
        return Unit.INSTANCE;
    }
}
