/*
 * One Runnable type serves several small UI actions chosen by kind. target is cast to the type
 * that kind needs, so a mismatch throws ClassCastException on run. Every kind other than 13 and 16
 * falls through to the progress-dialog branch.
 */
package app.backpress;

import android.app.ProgressDialog;

import app.data.LoginManager;
import app.dialog.ProgressActivity;
import app.dialog.ProgressFragment;
import app.handler.LoginStateNotifier;

import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewFragment;

/**
 * Kind 13 follows a refreshed user (the target): every login listener hears the login state again,
 * so the pages show the user anew. Kind 16 hands a web page's customer-service call to its
 * WebViewFragment's listener. Other kinds close the progress dialog of their target if it is
 * showing: kind 14 a ProgressActivity's, any other kind a ProgressFragment's.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 13) {
            // Delegates to a LoginStateNotifier of the same kind, built with the shared login
            // manager.
            new LoginStateNotifier(LoginManager.Companion.getManagerInstance(), 13, target).run();
            return;
        }
        if (kind == 16) {
            WebViewFragment.AppBasicJSInterface.runStartCustomService((WebViewFragment) target);
            return;
        }
        // A dialog not yet created or already hidden is left alone, so a second run does nothing.
        ProgressDialog dialog = kind == 14 ? ((ProgressActivity) target).progressDialog
                : ((ProgressFragment) target).progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
