/*
 * Switches the login screen between its login and register forms as the user picks a tab. activity
 * is held as a KeyEvent.Callback and cast to LoginActivity on every selection, so only that
 * activity may be passed in.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Type 0: the login screen's tab listener. The first tab shows the login form, the second the
 * register form.
 */
public final class LoginTabListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final KeyEvent.Callback activity;

    public LoginTabListener(KeyEvent.Callback activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        LoginActivity activity = (LoginActivity) this.activity;
        // Position 0 shows login and hides register, and any other position does the reverse, so
        // exactly one form is visible.
        boolean login = tab.getPosition() == 0;
        activity.binding.bodyLogin.getRoot().setVisibility(login ? View.VISIBLE : View.GONE);
        activity.binding.bodyRegister.getRoot().setVisibility(login ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
