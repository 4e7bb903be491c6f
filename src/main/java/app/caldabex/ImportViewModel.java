package app.caldabex;

import app.sync.LoadingViewModel;

/**
 * Adds nothing of its own; import work runs through the inherited launch.
 */
public final class ImportViewModel extends LoadingViewModel {
}
