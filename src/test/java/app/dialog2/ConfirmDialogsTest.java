/*
 * Shows the message confirm dialog from DialogUtils and the agreement ConfirmDialog in a themed
 * AppCompatActivity, presses their buttons and collects every callback value in calls in order.
 * click takes the latest dialog shown, asserts it is still showing, presses one button and returns
 * the dialog so the caller can check whether it closed.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import app.login.CompletionNotifier;
import app.ui.DialogUtils;
import cn.torvorio.library_framework_xg.R;
import java.util.ArrayList;
import java.util.List;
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
        // The theme is set before setup creates the activity's views.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private Dialog click(int button) {
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.findViewById(button).performClick();
        return shown;
    }

    private void showConfirmDialog(AppCompatActivity activity) {
        // calls::add is the answer callback, so the list receives one boolean per dialog.
        DialogUtils.showConfirmDialog(activity, "title", "content", 0, null, null, 0, null, calls::add, 16 | 32);
    }

    @Test
    public void messageDialogReportsConfirmOrCancel() {
        AppCompatActivity activity = activity();
        showConfirmDialog(activity);
        assertFalse(click(R.id.dialog_message_confirm_tv).isShowing());
        showConfirmDialog(activity);
        assertFalse(click(R.id.dialog_message_cancel_tv).isShowing());
        // Confirm reported true and cancel reported false, and each press also closed its dialog.
        assertEquals(List.of(true, false), calls);
    }

    @Test
    public void agreementDialogRunsLinksAndReportsAgreeOrNot() {
        AppCompatActivity activity = activity();
        // Each pass answers with a different button, and both answers close the dialog.
        for (int answer : new int[] {R.id.tvCancel, R.id.titleCancel}) {
            new ConfirmDialog(activity, "text", 0xFF2F6FED, () -> calls.add("first"), () -> calls.add("second"),
                    new CompletionNotifier(3, value -> calls.add(value))).show();
            click(R.id.tvConfirm2);
            // Neither of the two presses before the answer closes the dialog, and the expected
            // list shows that both link actions ran before the answer arrived.
            assertTrue(click(R.id.tvConfirm).isShowing());
            assertFalse(click(answer).isShowing());
        }
        // tvCancel reports true and titleCancel reports false, each after both link actions.
        assertEquals(List.of("first", "second", true, "first", "second", false), calls);
    }
}
