/*
 * Tells every registered LoginStateListener the current login state: target is cast to
 * LoginManager, whose isLoggedIn answer is read once and handed to each listener just before its
 * onChanged call.
 */
package app.handler;

import app.data.LoginStateListener;
import app.data.LoginManager;

/**
 * Kind 13: tells every registered login listener the login state, as register does for a new one.
 */
public final class LoginStateNotifier implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public LoginStateNotifier(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        LoginManager manager = (LoginManager) target;
        boolean loggedIn = manager.isLoggedIn();
        // The loop walks an array copy of the listener collection, so a listener that registers or
        // unregisters during its callback does not change this pass.
        for (Object listener : LoginManager.listeners.toArray()) {
            ((LoginStateListener) listener).onLoginStateChanged(loggedIn);
            ((LoginStateListener) listener).onChanged();
        }
    }
}
