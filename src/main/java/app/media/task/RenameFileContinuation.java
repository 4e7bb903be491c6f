/*
 * Runs one rename of a private file as a coroutine body. invoke builds a fresh instance through
 * create and runs invokeSuspend on it at once. That calls MediaFileManager.renameFile on the
 * item's path, then launches PairResultContinuation on the main dispatcher through the view model.
 * No state is shared between runs; each instance carries the same context, file, name and
 * callback.
 */
package app.media.task;

import android.content.Context;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import app.mediafiles.MediaFileManager;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Renames file to newFileName through MediaFileManager.renameFile. The resulting Pair is passed to
 * callback on the main dispatcher.
 */
public final class RenameFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PrivateDataItem file;
    public final String newFileName;
    public final MediaType fileType;
    public final PrivateDataDetailViewModel viewModel;
    public final Function2 callback;

    public RenameFileContinuation(Context context, PrivateDataItem file, String newFileName, MediaType fileType, PrivateDataDetailViewModel viewModel, Function2 callback, Continuation completion) {
        // Arity 2 matches invoke's two arguments, scope and completion.
        super(2, completion);
        this.context = context;
        this.file = file;
        this.newFileName = newFileName;
        this.fileType = fileType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies every field so that each run works on the same file, name and callback.
        return new RenameFileContinuation(context, file, newFileName, fileType, viewModel, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast only to pass it to create, which ignores it.
        RenameFileContinuation continuation = (RenameFileContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so calling invokeSuspend directly finishes the rename before
        // invoke returns.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // throwOnFailure rethrows only when the body is resumed with a failed result; invoke
        // always passes Unit.
        ResultKt.throwOnFailure(value);
        Context context = this.context;
        String sourcePath = this.file.path;
        // A null context, source path or new name fails here, before any file is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePathAndName");
        Intrinsics.checkNotNullParameter(this.newFileName, "newFileName");
        // The rename runs on whichever dispatcher launched this coroutine, and only the callback
        // is moved to the main dispatcher.
        Pair result = MediaFileManager.INSTANCE.renameFile(sourcePath, this.newFileName, false);

        // This is the instance behind Dispatchers.Main.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Function2 callback = this.callback;
        PairResultContinuation action = new PairResultContinuation(callback, result, null);
        // callback gets the Pair's two values as separate arguments through
        // PairResultContinuation.
        this.viewModel.launch(mainDispatcher, action);

        // Unit is returned without waiting for callback to run.
        return Unit.INSTANCE;
    }
}
