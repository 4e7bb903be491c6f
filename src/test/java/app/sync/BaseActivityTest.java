/*
 * Starts a minimal BaseActivity subclass under Robolectric, whose application is MyApp, and checks
 * its links to LoginManager's listener list and to a LoadingViewModel. Screen's onCreate registers
 * through the base class, sets a plain content view and observes its view model. After the main
 * looper is idled, the model's messages, errors and dismissals appear as a ProgressDialog or a
 * toast. A second test launches a RequestTask whose request throws, then checks the error and
 * finish callbacks.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import app.data.LoginManager;
import app.error.ErrorInfo;
import com.valtedex.hidden.app.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A screen on BaseActivity starts under MyApp and shows its view model's loading and toasts. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity {
        /**
         * Created with the activity, so each Screen observes its own model.
         */
        final LoadingViewModel viewModel = new LoadingViewModel();
        Boolean loggedIn;

        @Override
        public void onCreate(Bundle bundle) {
            // Screen never calls super.onCreate, which Android requires, so this call has to reach
            // Activity.onCreate itself.
            onCreateAndRegister(bundle);
            setContentView(new FrameLayout(this));
            observeViewModel(viewModel);
            applyLightStatusBar();
        }

        @Override
        public void onLoginStateChanged(boolean active) {
            loggedIn = active;
        }
    }

    @Test
    public void screenResumesUnderMyAppAndFollowsItsViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
        assertTrue(LoginManager.listeners.contains(screen));
        // assertFalse unboxes loggedIn, so passing also shows the callback already ran during
        // setup with an inactive login.
        assertFalse(screen.loggedIn);

        LoadingViewModel.showMessage(screen.viewModel, "正在导入，请稍候...");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        // Robolectric's latest dialog is the same object the activity keeps in progressDialog,
        // which dismissProgress closes below.
        assertSame(dialog, screen.progressDialog);

        screen.viewModel.handleError(new ErrorInfo(-1, "网络错误"));
        ShadowLooper.idleMainLooper();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());

        screen.dismissProgress();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        controller.pause().stop().destroy();
        // Destroying the activity removes it from the listener list.
        assertFalse(LoginManager.listeners.contains(screen));
    }

    @Test
    public void failedRequestReportsAnErrorInfoAndFinishes() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        LoadingViewModel viewModel = controller.get().viewModel;
        // One-element arrays let the lambdas record results, since captured locals must be
        // effectively final.
        Object[] failure = new Object[1];
        boolean[] finished = new boolean[1];
        // The request lambda throws at once, so the success callback must never run.
        viewModel.launch(kotlinx.coroutines.Dispatchers.getMain(), new RequestTask(false, viewModel, "加载中...",
                (scope, continuation) -> { throw new IllegalStateException("timeout"); },
                data -> { throw new AssertionError("no success expected"); },
                error -> { failure[0] = error; return kotlin.Unit.INSTANCE; },
                () -> { finished[0] = true; return kotlin.Unit.INSTANCE; }, null));
        ShadowLooper.idleMainLooper();
        assertTrue(failure[0] instanceof ErrorInfo);
        assertEquals("timeout", ((ErrorInfo) failure[0]).getMessage());
        // The thrown exception comes back wrapped as an ErrorInfo with its message and code -1,
        // and the finish callback still runs.
        assertEquals(-1, ((ErrorInfo) failure[0]).getCode());
        assertTrue(finished[0]);
        assertNotNull(controller.get());
    }
}
