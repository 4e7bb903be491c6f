package app.mediapreview;

import app.sync.LoadingViewModel;

/**
 * Adds nothing to LoadingViewModel and only calls its constructor.
 */
public final class MediaPreviewBase extends LoadingViewModel {
    public MediaPreviewBase() {
        super();
    }
}
