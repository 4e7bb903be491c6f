/*
 * Runnable meant for the UI thread that shows a short toast through OaidProvider's instance. Mode
 * 0 reports a failed update check; any other mode reports that the app is already up to date.
 */
package app.ui;

import android.widget.Toast;

import app.identity.OaidProvider;

public final class ToastRunnable implements Runnable {
    public final int mode;

    public ToastRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Toast.makeText(OaidProvider.getInstance(), "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Toast.makeText(OaidProvider.getInstance(), "已是最新版本", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
