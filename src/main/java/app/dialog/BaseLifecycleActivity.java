/*
 * Activity base that registers with LoginManager.Companion as a login-state listener and
 * unregisters on destroy; its listener callbacks are empty for subclasses to fill. Registration
 * happens only when a subclass's onCreate calls onCreateAndRegister, because onCreate itself is
 * not overridden here.
 */
package app.dialog;

import android.os.Bundle;

import app.data.LoginStateListener;
import app.data.LoginManager;

public abstract class BaseLifecycleActivity extends ProgressActivity implements LoginStateListener {
    @Override
    public void onLoginStateChanged(boolean loggedIn) {
    }

    @Override
    public void onDestroy() {
        // Unregisters from LoginManager.Companion before the superclass teardown.
        onDestroyAndUnregister();
    }

    public final void onCreateAndRegister(Bundle bundle) {
        super.onCreate(bundle);
        LoginManager.Companion.register(this);
    }

    public final void onDestroyAndUnregister() {
        LoginManager.Companion.unregister(this);
        super.onDestroy();
    }

    @Override // app.data.LoginStateListener
    public final void onChanged() {
    }
}
