/*
 * Handles taps on the calculator screen, with kind choosing between dismissing the password hint
 * and handling keypad input. A keypad tap updates the activity's expression, then redraws the
 * input and result views from the activity's fields. It then compares the expression with the
 * stored password and leaves the calculator for the main screen on a match. Both paths read the
 * activity's binding and throw if it has not been set.
 */
package app.calculator;

import settings.AppSettings;

import android.content.Intent;
import android.view.View;

import com.valtedex.hidden.databinding.ActivityCalculatorBinding;
import com.valtedex.hidden.ui.activity.calculator.CalculatorActivity;
import com.valtedex.hidden.ui.activity.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import store.SettingsStoreHolder;

public final class CalculatorClickListener implements View.OnClickListener {
    // 0: dismisses the password hint; any other value: a keypad button
    public final int kind;
    public final CalculatorActivity activity;

    public CalculatorClickListener(CalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppSettings.ensureInitialized();
                // The flag is written to the settings store before the view is touched, so it is
                // saved even when the binding turns out to be null and the next step throws.
                AppSettings.getStore().put(Boolean.TRUE, "isHidePasswordHint");
                ActivityCalculatorBinding binding = activity.binding;
                if (binding != null) {
                    binding.containerPwdHint.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(view);
                try {
                    // A tag that parses as an integer is appended as a number, so "7" adds 7 to
                    // the expression. Any other string goes to onSymbolInput. A null tag changes
                    // nothing, and a non-String tag ends in a ClassCastException that the catch
                    // below absorbs.
                    String tag = (String) view.getTag();
                    if (tag != null) {
                        Integer digit = StringsKt.toIntOrNull(tag);
                        if (digit == null) {
                            activity.onSymbolInput(tag);
                        } else {
                            activity.expression = activity.expression + digit.intValue();
                        }
                    }
                } catch (Exception ignored) {
                }
                // Because input errors are swallowed, the display is still refreshed from whatever
                // expression and result currently hold.
                ActivityCalculatorBinding inputBinding = activity.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputBinding.tvInput.setText(activity.expression);
                ActivityCalculatorBinding resultBinding = activity.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding.tvResult.setText(activity.result);
                // The check runs after every keypad press, so a match happens as soon as the
                // expression exactly equals the password; with password "1234", pressing 4 after
                // 123 opens the main screen.
                String input = activity.expression;
                AppSettings.ensureInitialized();
                // Typing the stored password opens the hidden main screen
                if (Intrinsics.areEqual(input, SettingsStoreHolder.getPassword())) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("startPageId", MainActivity.DEFAULT_TAB_INDEX);
                    activity.startActivity(intent);
                    // Finishing the calculator removes it from the back stack, so pressing back
                    // from the main screen does not return to it.
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
