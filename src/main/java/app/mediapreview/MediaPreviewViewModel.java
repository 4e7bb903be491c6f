/*
 * All behaviour, such as launch, comes from LoadingViewModel, and this type holds no state of its
 * own.
 */
package app.mediapreview;

import app.sync.LoadingViewModel;

/**
 * Adds nothing to LoadingViewModel and only calls its constructor.
 */
public final class MediaPreviewViewModel extends LoadingViewModel {
    public MediaPreviewViewModel() {
        super();
    }
}
