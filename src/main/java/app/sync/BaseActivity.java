package app.sync;

import app.dialog.BaseLifecycleActivity;
import app.handler.AppCompatStateProvider;
import app.handler.ContextAvailableListener;
import function.ResultCallback;
import lifecycle.LifecycleScopes;
import tools.CoroutineUtils;
import tools.Intrinsics;

public abstract class BaseActivity extends BaseLifecycleActivity {

    /**
     * The key "androidx:appcompat" is registered in the saved-state registry while the activity is
     * being constructed, before it is created.
     */
    public BaseActivity() {
        savedStateController.registry.registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * The task is created with a null continuation and launched in the lifecycle scope.
     */
    public final void observeViewModel(LoadingViewModel viewModel) {
        this.launchOnLifecycle(new WaitForCompletionTask(viewModel, this, null));
    }

    public final void recreateIfNeeded() {
        Boolean enabled = Boolean.TRUE;
        Intrinsics.canRecreate(this);
        if (Intrinsics.areEqual(enabled, enabled)) {
            Intrinsics.recreateActivity(this);
        }

    }

    public final void launchOnLifecycle(ResultCallback block) {
        // Launched in this activity's lifecycle scope with a null context.
        CoroutineUtils.launch(LifecycleScopes.getLifecycleScope(this.getLifecycle()), null, new LoadSettingsTask(this, block, null), 3);
    }
}
