/*
 * RenameCallback launches this on IO. It calls MediaFileManager.renameFile synchronously and then
 * launches a NotifyPairSuspendLambda on the main dispatcher, so callback runs on the UI thread.
 * create copies every field with a new continuation. invoke runs the body directly and returns
 * Unit, since nothing in it suspends.
 */
package app.privatedata;

import android.content.Context;

import app.mediafiles.MediaFileManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Renames the folder at folder.path to newFolderName, then reports the resulting pair to callback
 * in a separate launch.
 */
public final class RenameFolderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PrivateDataItem folder;
    public final String newFolderName;
    public final MediaType mediaType;
    public final PrivateDataViewModel viewModel;
    /**
     * Receives the two halves of the pair that renameFile returns. RenameCallback passes a
     * ui.main.PrivateDataCallback of kind 1 here.
     */
    public final Function2 callback;

    public RenameFolderSuspendLambda(Context context, PrivateDataItem folder, String newFolderName, MediaType mediaType, PrivateDataViewModel viewModel, Function2 callback, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.context = context;
        this.folder = folder;
        this.newFolderName = newFolderName;
        this.mediaType = mediaType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RenameFolderSuspendLambda(context, folder, newFolderName, mediaType, viewModel, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores scope and builds a copy that carries the same fields.
        RenameFolderSuspendLambda lambda = (RenameFolderSuspendLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String sourcePath = folder.path;
        String newFolderName = this.newFolderName;
        // Only path is read from folder, and the third argument is always true here.
        Pair renamed = MediaFileManager.INSTANCE.renameFile(sourcePath, newFolderName, true);
        // NotifyPairSuspendLambda splits the pair into the two arguments callback receives.
        NotifyPairSuspendLambda lambda = new NotifyPairSuspendLambda(callback, renamed, null);
        // The result launch is not awaited, so this body returns before callback has run.
        viewModel.launch(Dispatchers.getMain(), lambda);
        return Unit.INSTANCE;
    }
}
