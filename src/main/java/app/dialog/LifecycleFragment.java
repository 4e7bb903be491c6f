/*
 * Fragment that registers with LoginManager.Companion as a login-state listener after its own
 * creation. It unregisters before the superclass teardown, which also dismisses any progress
 * dialog.
 */
package app.dialog;

import android.os.Bundle;

import app.data.LoginStateListener;
import app.data.LoginManager;

public class LifecycleFragment extends ProgressFragment implements LoginStateListener {
    @Override
    public void onLoginStateChanged(boolean loggedIn) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginManager.Companion.register(this);
    }

    @Override
    public void onDestroy() {
        LoginManager.Companion.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onChanged() {
    }
}
