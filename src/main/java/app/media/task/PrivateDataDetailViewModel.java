/*
 * Adds nothing to LoadingViewModel; these tasks call its inherited launch.
 */
package app.media.task;

import app.sync.LoadingViewModel;

public final class PrivateDataDetailViewModel extends LoadingViewModel {}
