/*
 * Drives the calculator through its keypad by tag and reads back the input and result lines. The
 * tests cover precedence and decimals in the evaluator, input it cannot take, the banner showing
 * the start password, and the password that opens the vault. Before each test "1234" is stored as
 * startPassword, before the calculator is built.
 */
package com.valtedex.hidden.ui.activity.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.main.MainActivity;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInputTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppSettings;

/** J2 and J3: the calculator's keypad, evaluator and password banner, and its gate to the vault. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    private CalculatorActivity calculator;

    @Before
    public void setUp() {
        // Stored before the activity is built, so its banner shows this PIN.
        AppSettings.getStore().put("1234", "startPassword");
        calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    /** Presses the keypad keys with these tags; returns what the input and result lines show. */
    private String press(String tags) {
        // Tags are separated by single spaces; a tag no key carries makes findViewWithTag return
        // null and the click throw.
        for (String tag : tags.split(" ")) {
            calculator.binding.glKeypad.findViewWithTag(tag).performClick();
        }
        // While typing the result line is empty, as in "12+3*4 | "; after equal the input clears
        // and the result shows, as in " | 24".
        return calculator.binding.tvInput.getText() + " | " + calculator.binding.tvResult.getText();
    }

    @Test
    public void keypadShowsTheExpressionAndEqualsShowsItsResult() {
        assertEquals("12+3*4 | ", press("1 2 add 3 mul 4"));
        assertEquals(" | 24", press("equal"));
        assertEquals(" | 3.5", press("7 div 2 equal"));
    }

    @Test
    public void evaluatorRules() {
        // Precedence gives 2+3*4 = 14, left-to-right division gives 8/2/2 = 2, 1/3 shows fifteen
        // digits, a leading minus negates, and del drops the second 9 so 9+1 = 10.
        assertEquals(" | 14", press("2 add 3 mul 4 equal"));
        assertEquals(" | 3", press("clear 2 minus 3 add 4 equal"));
        assertEquals(" | 2", press("clear 8 div 2 div 2 equal"));
        assertEquals(" | 0.333333333333333", press("clear 1 div 3 equal"));
        assertEquals(" | -6", press("clear minus 3 mul 2 equal"));
        assertEquals(" | 100", press("clear 1 0 0 div 1 equal"));
        assertEquals(" | 10", press("clear 2 dot 5 mul 4 equal"));
        assertEquals(" | 10", press("clear 9 9 del add 1 equal"));
    }

    @Test
    public void keysTheExpressionCannotTakeLeaveTheScreenWorking() {
        // Equal on input it cannot evaluate shows no result and keeps the input, as "3+" and "8/0"
        // show; a valid expression afterwards still works.
        assertEquals(" | ", press("add equal"));
        assertEquals("3+ | ", press("3 add equal"));
        assertEquals("8/0 | ", press("clear 8 div 0 equal"));
        assertEquals(" | 2", press("clear 1 add 1 equal"));
        assertFalse(calculator.isFinishing());
    }

    @Test
    public void passwordBannerShowsThePinUntilClosed() {
        assertEquals("您的密码是：1234，关闭后不再展示", calculator.binding.tvPwdHint.getText().toString());
        calculator.binding.ivBtnCloseHint.performClick();
        // Confirming the close hides the banner and is remembered, so a new calculator also hides
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm_tv).performClick();
        assertEquals(View.GONE, calculator.binding.containerPwdHint.getVisibility());
        CalculatorActivity next = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertEquals(View.GONE, next.binding.containerPwdHint.getVisibility());
    }

    @Test
    public void typingThePinSetOnThePadOpensTheVault() {
        // The pad helper opened with "Set" stores 2468, so the calculator opens the vault only
        // once all four digits are typed, and then finishes.
        ActivityStartPwdInput pad = ActivityStartPwdInputTest.pad("Set");
        ActivityStartPwdInputTest.type(pad, "2468");
        press("2 4 6");
        assertFalse(calculator.isFinishing());
        press("8");
        assertEquals(MainActivity.class.getName(),
                shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calculator.isFinishing());
    }
}
