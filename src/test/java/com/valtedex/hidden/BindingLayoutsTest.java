package com.valtedex.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every binding class of both packages inflates its layout through its own inflate(). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private static final String[] PACKAGES = {
        "com.valtedex.hidden.databinding", "cn.torvorio.library_framework_xg.databinding"
    };

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // A FragmentActivity's inflater: activity_webview holds its fragment in a FragmentContainerView.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            String folder = pkg.replace('.', '/');
            for (String name : new File("src/main/java/" + folder).list()) {
                String className = pkg + "." + name.replaceAll("\\.(java|kt)$", "");
                count++;
                try {
                    Object binding = Class.forName(className)
                            .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertNotNull(className, binding.getClass().getMethod("getRoot").invoke(binding));
                } catch (InvocationTargetException e) {
                    failures.add(className + ": " + e.getCause());
                } catch (ClassNotFoundException e) {
                    failures.add(className + ": not compiled");
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(String.valueOf(count), count >= 30);
    }
}
