/*
 * Picks the permissions for the API level, registers a one-shot launcher under a fixed key and
 * launches it. The combined answer is reported through one of two Kotlin callbacks, and each is
 * given the full requested list.
 */
package com.bumptech.glide;

import android.Manifest;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The app's permission step (not a Glide class): asks for what reading the device's photos and
 * videos needs on this API level, then calls granted(permissions, true) when all are given, else
 * denied(permissions, false).
 */
public final class MediaPermissions {
    public static void request(ComponentActivity activity, Function2 granted, Function2 denied) {
        // From API 33, the granular image and video permissions take the place of
        // READ_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> list = Arrays.asList(permissions);
        // A one-element array lets the callback refer to the launcher that register is still
        // creating.
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("mediaReadPermission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering on the first result frees the fixed key, so a later call can
                    // register it again.
                    launcher[0].unregister();
                    // An empty result counts as denied, as does any single refusal.
                    if (result.isEmpty() || result.containsValue(false)) {
                        denied.invoke(list, false);
                    } else {
                        granted.invoke(list, true);
                    }
                });
        launcher[0].launch(permissions);
    }
}
