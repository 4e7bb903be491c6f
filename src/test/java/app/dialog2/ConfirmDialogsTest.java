package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.a0_2;
import app.login.CompletionNotifier;
import app.ui.DeferredCallbackAction;
import cn.torvorio.library_framework_xg.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The two confirm dialogs report the button pressed to their callback, then close. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {
    private final List<Object> calls = new ArrayList<>();

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private Dialog click(int button) {
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.findViewById(button).performClick();
        return shown;
    }

    /** MessageDialog wired as DialogUtils.showConfirmDialog wires it. */
    private void showMessageDialog(AppCompatActivity activity) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        MessageDialog dialog = new MessageDialog(activity);
        dialog.content = "content";
        dialog.setConfirmListener(new DeferredCallbackAction(calls::add, new Ref.ObjectRef(), new a0_2(5, holder), holder, 0));
        dialog.setCancelListener(new DeferredCallbackAction(calls::add, new Ref.ObjectRef(), new a0_2(5, holder), holder, 1));
        dialog.popupInfo.autoDismiss = dialog.popupInfo.dismissOnBackPressed = Boolean.FALSE;
        holder.element = dialog;
        dialog.show();
    }

    @Test
    public void messageDialogReportsConfirmOrCancel() {
        AppCompatActivity activity = activity();
        showMessageDialog(activity);
        assertFalse(click(R.id.dialog_message_confirm_tv).isShowing());
        showMessageDialog(activity);
        assertFalse(click(R.id.dialog_message_cancel_tv).isShowing());
        assertEquals(List.of(true, false), calls);
    }

    @Test
    public void agreementDialogRunsLinksAndReportsAgreeOrNot() {
        AppCompatActivity activity = activity();
        for (int answer : new int[] {R.id.tvCancel, R.id.titleCancel}) {
            new ConfirmDialog(activity, "text", 0xFF2F6FED, () -> calls.add("first"), () -> calls.add("second"),
                    new CompletionNotifier(3, value -> calls.add(value))).show();
            click(R.id.tvConfirm2);
            assertTrue(click(R.id.tvConfirm).isShowing());
            assertFalse(click(answer).isShowing());
        }
        assertEquals(List.of("first", "second", true, "first", "second", false), calls);
    }
}
