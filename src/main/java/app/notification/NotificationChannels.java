/*
 * Each call builds a new channel object. It does nothing until it is passed to
 * NotificationManager.createNotificationChannel.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The app's notification channel: "更新", the update download's progress (API 26 and up).
 */
public final class NotificationChannels {
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel create() {
        // One string serves as both the channel id and its visible name. Low importance means no
        // sound.
        return new NotificationChannel("更新", "更新", NotificationManager.IMPORTANCE_LOW);
    }
}
