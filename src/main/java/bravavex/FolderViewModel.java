/*
 * LoadingViewModel subtype used to launch the folder-loading coroutines.
 */
package bravavex;

import app.sync.LoadingViewModel;

public final class FolderViewModel extends LoadingViewModel {}
