/*
 * Checks MediaPermissions.request against a plain ComponentActivity, recording which of the two
 * callbacks runs and with what flag. The first request is answered by hand with one permission
 * refused. The second runs after the application already holds the requested permissions and idles
 * the main looper so the posted callback runs.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The media permission step calls back "granted" only when every media permission is given. */
@RunWith(RobolectricTestRunner.class)
public class MediaPermissionTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Raw Function2 that logs the callback's name and its second argument, the flag, into calls.
     */
    private Function2 record(String name) {
        return (permissions, flag) -> { calls.add(name + " " + flag); return Unit.INSTANCE; };
    }

    @Test
    public void grantedOrDeniedByTheUser() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MediaPermissions.request(activity, record("granted"), record("denied"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // READ_MEDIA_IMAGES is the first permission asked for, and the result array answers two of
        // them.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        // Granting at the application level means the second request finds everything granted and
        // calls granted with true.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        MediaPermissions.request(activity, record("granted"), record("denied"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("denied false", "granted true"), calls);
    }
}
