/*
 * Activity base that starts coroutines tied to its lifecycle and styles the status bar.
 * launchOnLifecycle starts each block in the lifecycle's coroutine scope, wrapped in a
 * WhenStartedTask, and observeViewModel sends a view model's observation down that same path.
 */
package app.sync;

import android.graphics.Color;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleKt;

import app.dialog.BaseLifecycleActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseActivity extends BaseLifecycleActivity {

    public final void observeViewModel(LoadingViewModel viewModel) {
        this.launchOnLifecycle(new ObserveViewModelTask(viewModel, this, null));
    }

    public final void applyLightStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // Dark status bar icons, so they stay visible on the white bar set above.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    public final void launchOnLifecycle(Function1 block) {
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhenStartedTask(this, block, null));
    }
}
