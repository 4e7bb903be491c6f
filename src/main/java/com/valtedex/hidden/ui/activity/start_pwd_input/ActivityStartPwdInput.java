/*
 * Collects a four-digit start password from an on-screen keypad and acts on it according to the
 * mode in the "inputType" intent extra. onCreate builds the view, shows the header and title
 * sections for that mode, wires the back button and every keypad child to InputClickListener, and
 * sets a cancelled result by default. appendDigit grows enteredPassword and calls updateDigitViews
 * to mirror it into four digit boxes. On the fourth digit it saves, checks or replaces the stored
 * "startPassword" and then finishes with RESULT_OK. In Update mode, awaitingNewPassword carries
 * state across two rounds of entry.
 */
package com.valtedex.hidden.ui.activity.start_pwd_input;

import app.dialog.ProgressActivity;
import ext.UiExKt;
import input.InputClickListener;
import input.InputType;
import settings.AppSettings;
import store.SettingsStoreHolder;
import app.sync.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.valtedex.hidden.databinding.ActivityStartPwdInputBinding;

public final class ActivityStartPwdInput extends BaseActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Holds the digits entered so far, from 0 to 4 characters. It is reset to "" after a wrong
     * entry and after the first Update round.
     */
    public String enteredPassword = "";
    public ActivityStartPwdInputBinding binding;
    public InputType inputType;
    /**
     * Stays false until the current password passes in Update mode. After that, the next four
     * digits become the new password.
     */
    public boolean awaitingNewPassword;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateAndRegister(savedInstanceState);
        binding = ActivityStartPwdInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UiExKt.setupEdgeToEdge(this);
        UiExKt.setupStatusBar(this);
        UiExKt.applyStatusBarInset(binding.viewForStatusBar);
        UiExKt.setupBackPressHandler(this);
        UiExKt.setupKeyboardInset(this);
        View viewForNavigationBar = binding.viewForNavigationBar;
        if (viewForNavigationBar != null) {
            // push the bottom spacer above the system navigation bar
            int navigationBarHeight = UiExKt.getDimensionByName(viewForNavigationBar.getContext(), "navigation_bar_height");
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewForNavigationBar.getLayoutParams();
            // Adds to the margin already set by the layout instead of replacing it, and sets the
            // params back on the view so the change takes effect.
            layoutParams.bottomMargin += navigationBarHeight;
            viewForNavigationBar.setLayoutParams(layoutParams);
        }
        UiExKt.setupSystemBarStyle(this);

        String intentType = getIntent().getStringExtra("inputType");
        // A missing extra falls back to Set. A string that matches no InputType constant makes
        // valueOf throw IllegalArgumentException.
        inputType = InputType.valueOf(intentType!=null?intentType:"Set");
        // Set hides the header and shows the set title, back and zero containers. Input and Update
        // use identical layouts: header, update title and containerInputBigNum0.
        switch (inputType) {
            case Set:
                binding.headerLayoutContainerForBg.setVisibility(View.GONE);
                binding.tvUpdateTitle.setVisibility(View.GONE);
                binding.containerSetTitle.setVisibility(View.VISIBLE);
                binding.containerInputBigNum0.setVisibility(View.GONE);
                binding.containerSetBack.setVisibility(View.VISIBLE);
                binding.containerSetNum0.setVisibility(View.VISIBLE);
                break;
            case Input:
                binding.headerLayoutContainerForBg.setVisibility(View.VISIBLE);
                binding.tvUpdateTitle.setVisibility(View.VISIBLE);
                binding.containerSetTitle.setVisibility(View.GONE);
                binding.containerInputBigNum0.setVisibility(View.VISIBLE);
                binding.containerSetBack.setVisibility(View.GONE);
                binding.containerSetNum0.setVisibility(View.GONE);
                break;
            case Update:
                binding.headerLayoutContainerForBg.setVisibility(View.VISIBLE);
                binding.tvUpdateTitle.setVisibility(View.VISIBLE);
                binding.containerSetTitle.setVisibility(View.GONE);
                binding.containerInputBigNum0.setVisibility(View.VISIBLE);
                binding.containerSetBack.setVisibility(View.GONE);
                binding.containerSetNum0.setVisibility(View.GONE);
                break;
        }
        // The back button and the keypad keys share InputClickListener and are told apart only by
        // the second argument, 0 or 1.
        binding.headerLayoutBtnBack.setOnClickListener(new InputClickListener(this, 0));
        int count = binding.glKeypad.getChildCount();
        for (int index=0;index<=count;index++){
            // Null children are skipped, so only real keypad views get a listener.
            View child = binding.glKeypad.getChildAt(index);
            if(child!=null){
                child.setOnClickListener(new InputClickListener(this, 1));
            }
            if(index==count)
                break;
        }
        // Any exit before a complete entry reports RESULT_CANCELED to the caller; appendDigit
        // replaces this with RESULT_OK on success.
        setResult(RESULT_CANCELED);
    }
    public final void appendDigit(String digit) {
        // Digits beyond the fourth are ignored. Example: "12" plus "3" gives "123", so boxes A to
        // C are filled and D stays empty; the next digit triggers the mode's action.
        if (enteredPassword.length() >= 4) {
            return;
        }
        enteredPassword += digit;
        updateDigitViews();
        if (enteredPassword.length() == 4) {
            Intent intent;
            switch (inputType){
                case Set:
                    // Called before the store is used; its return value is not kept.
                    AppSettings.getInstance();
                    // Saves the entry under the key "startPassword" and returns it to the caller
                    // in the "pwd" extra.
                    AppSettings.getStore().put(enteredPassword, "startPassword");
                    intent = new Intent();
                    intent.putExtra("pwd",enteredPassword);
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
                case Input:
                    AppSettings.getInstance();
                    // On a mismatch it shows "密码错误" (wrong password), clears the entry and stays
                    // open for another try, with no limit on attempts.
                    if(!enteredPassword.equals(SettingsStoreHolder.getStartPassword())){
                        ProgressActivity.showToast(this,"密码错误");
                        enteredPassword="";
                        updateDigitViews();
                        return;
                    }
                    setResult(RESULT_OK);
                    finish();
                    break;
                case Update:
                    // the first entry checks the current password, the second one replaces it
                    if(!awaitingNewPassword){
                        AppSettings.getInstance();
                        if (!enteredPassword.equals(SettingsStoreHolder.getStartPassword())) {
                            ProgressActivity.showToast(this, "密码错误");
                            enteredPassword = "";
                            updateDigitViews();
                            return;
                        }
                        // Switches to the second round: the title and a toast ask for the new
                        // password, and the boxes are cleared.
                        awaitingNewPassword = true;
                        binding.tvUpdateTitle.setText("请输入新密码");
                        ProgressActivity.showToast(this, "请输入新密码");
                        enteredPassword = "";
                        updateDigitViews();
                        return;
                    }
                    AppSettings.getInstance();
                    // The new password is saved straight away with no confirming entry, just as in
                    // Set mode.
                    AppSettings.getStore().put(enteredPassword, "startPassword");
                    intent = new Intent();
                    intent.putExtra("pwd",enteredPassword);
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
            }

        }
    }
    /**
     * Fills each of the four boxes from enteredPassword and blanks any position past its length,
     * so it must run after every change to enteredPassword. Example: "12" shows A "1" and B "2",
     * with C and D empty.
     */
    public final void updateDigitViews() {
        if (enteredPassword.length() > 0) {
            binding.tvInputNumA.setText(enteredPassword.substring(0, 1));
        } else {
            binding.tvInputNumA.setText("");
        }
        if (enteredPassword.length() >= 2) {
            binding.tvInputNumB.setText(enteredPassword.substring(1, 2));
        } else {
            binding.tvInputNumB.setText("");
        }
        if (enteredPassword.length() >= 3) {
            binding.tvInputNumC.setText(enteredPassword.substring(2, 3));
        } else {
            binding.tvInputNumC.setText("");
        }
        if (enteredPassword.length() >= 4) {
            binding.tvInputNumD.setText(enteredPassword.substring(3, 4));
        } else {
            binding.tvInputNumD.setText("");
        }
    }
}
