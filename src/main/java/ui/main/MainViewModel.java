/*
 * View model with no members of its own; all behaviour comes from LoadingViewModel.
 */
package ui.main;

import app.sync.LoadingViewModel;

public final class MainViewModel extends LoadingViewModel {
}
