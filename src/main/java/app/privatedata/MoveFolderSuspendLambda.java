package app.privatedata;

import android.content.Context;

import app.mediafiles.MediaFiles;

/**
 * Moves the item at folder.path under newFolderName, then reports the resulting pair to callback
 * in a separate launch.
 */
public final class MoveFolderSuspendLambda extends S3.h_2 implements Y3.p_2 {
    public final Context context;
    public final PrivateDataItem folder;
    public final String newFolderName;
    public final MediaType mediaType;
    public final PrivateDataViewModel viewModel;
    public final Y3.p_2 callback;

    public MoveFolderSuspendLambda(Context context, PrivateDataItem folder, String newFolderName, MediaType mediaType, PrivateDataViewModel viewModel, Y3.p_2 callback, Q3.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.folder = folder;
        this.newFolderName = newFolderName;
        this.mediaType = mediaType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        PrivateDataViewModel viewModel = this.viewModel;
        Y3.p_2 callback = this.callback;
        return new MoveFolderSuspendLambda(context, folder, newFolderName, mediaType, viewModel, callback, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        MoveFolderSuspendLambda lambda = (MoveFolderSuspendLambda) c(scope, (Q3.e_2) continuation);
        M3.i_2 unit = M3.i_2.a;
        lambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        String sourcePath = folder.path;
        String newFolderName = this.newFolderName;
        // Only path is read from folder, and the third argument is always true here.
        M3.c_2 moved = MediaFiles.move(sourcePath, newFolderName, true);
        // NotifyPairSuspendLambda splits the pair into the two arguments callback receives.
        NotifyPairSuspendLambda lambda = new NotifyPairSuspendLambda(callback, moved, null);
        viewModel.launchInScope(n4.p_2.a, lambda);
        return M3.i_2.a;
    }
}
