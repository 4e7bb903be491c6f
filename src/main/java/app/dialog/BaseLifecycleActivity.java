package app.dialog;

import android.os.Bundle;

import app.data.LocationCallback;
import app.data.LoginManager;

public abstract class BaseLifecycleActivity extends ProgressActivity implements LocationCallback {
    @Override
    public void onActiveChanged(boolean active) {
    }

    @Override
    public void onDestroy() {
        // Unregisters from LoginManager.factory before the superclass teardown.
        onDestroyAndUnregister();
    }

    /**
     * Not onCreate: registration happens only for subclasses that call this.
     */
    public final void onCreateAndRegister(Bundle bundle) {
        super.onCreate(bundle);
        LoginManager.factory.register(this);
    }

    public final void onDestroyAndUnregister() {
        LoginManager.factory.unregister(this);
        super.onDestroy();
    }

    @Override // app.data.LocationCallback
    public final void onChanged() {
    }
}
