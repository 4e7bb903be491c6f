/*
 * Checks that every view-binding class of two packages can inflate its layout, and that some
 * header and password buttons line up with their words. Class names come from the .java or .kt
 * files found under src/main/java for each package. Each class is loaded by name and its static
 * inflate(LayoutInflater) is called by reflection, and failures are collected so one run reports
 * them all. The second test lays layouts out at 1080x1920 and compares, with bounds(), the pressed
 * view's rectangle against the centres of views that show a given word. It then checks that a list
 * of mipmaps loads as bitmaps.
 */
package com.valtedex.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    /**
     * Each entry is both the prefix of a class name and, with dots turned into slashes, a folder
     * under src/main/java.
     */
    private static final String[] PACKAGES = {
        "com.valtedex.hidden.databinding", "cn.torvorio.library_framework_xg.databinding"
    };

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // A FragmentActivity's inflater: activity_webview holds its fragment in a FragmentContainerView.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so the inflater it hands out
        // resolves attributes against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        // setup() runs create, start and resume, so the inflater belongs to a live activity that
        // can host the fragment container.
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            String folder = pkg.replace('.', '/');
            // The path is relative to the working directory, so the test must run from the module
            // root; a missing folder makes list() return null and the loop throws.
            for (String name : new File("src/main/java/" + folder).list()) {
                // For example "ActivityMainBinding.java" becomes "<pkg>.ActivityMainBinding"; a
                // name without either extension is kept whole.
                String className = pkg + "." + name.replaceAll("\\.(java|kt)$", "");
                count++;
                try {
                    // inflate is static, hence the null receiver; any exception it throws arrives
                    // wrapped in InvocationTargetException.
                    Object binding = Class.forName(className)
                            .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertNotNull(className, binding.getClass().getMethod("getRoot").invoke(binding));
                } catch (InvocationTargetException e) {
                    // The cause is the inflate failure itself; a missing inflate or getRoot method
                    // is not caught and stops the whole test at once.
                    failures.add(className + ": " + e.getCause());
                } catch (ClassNotFoundException e) {
                    failures.add(className + ": not compiled");
                }
            }
        }
        // The message lists every failing class, one per line, so an empty list is the only pass.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // count includes failed classes too, so it guards only against a folder listing that found
        // too few files.
        assertTrue(String.valueOf(count), count >= 30);
    }

    /** Where a view lies in root, which has been laid out. */
    private static Rect bounds(View view, View root) {
        // The rectangle starts at the view's own origin with its laid-out size; unlaid views give
        // an empty rect.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, rect);
        // offsetDescendantRectToMyCoords needs root to be a ViewGroup and view to be its
        // descendant, and it throws otherwise.
        return rect;
    }

    @Test
    public void buttonsWithoutArtShowAWordAndTheArtTheCodeShowsIsAnImage() {
        // A plain activity is enough here: these layouts need no fragment host.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // Each row holds the layout, the id of the view that takes the press, and the string that
        // must appear inside it.
        int[][] buttons = {
            {R.layout.layout_page_header, R.id.headerLayoutBtnBack, R.string.back},
            {R.layout.activity_start_pwd_input, R.id.headerLayoutBtnBack, R.string.back},
            {R.layout.layout_page_header_right_text, R.id.page_header_back_iv, R.string.back},
            {R.layout.layout_page_header_full_transparent, R.id.iv_back, R.string.back},
            {R.layout.activity_login_sub_login, R.id.login_pwd_visibility_iv, R.string.show},
            {R.layout.activity_login_sub_register, R.id.register_pwd_visibility_iv, R.string.show},
            {R.layout.activity_update_password, R.id.btn_iv_show_pwd, R.string.show},
        };
        for (int[] button : buttons) {
            View root = inflater.inflate(button[0], null);
            // Exact 1080x1920 specs give every view a real size; without measure and layout all
            // rects are empty and no centre can match.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Rect pressed = bounds(root.findViewById(button[1]), root);
            ArrayList<View> words = new ArrayList<>();
            // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
            // word, ignoring case.
            root.findViewsWithText(words, inflater.getContext().getString(button[2]), View.FIND_VIEWS_WITH_TEXT);
            // Passes when any matching view's centre lies inside the pressed rect, e.g. a word
            // centred at (60,60) inside a button spanning (0,0)-(120,120); the failure message
            // names the layout.
            assertTrue(inflater.getContext().getResources().getResourceName(button[0]),
                    words.stream().map(word -> bounds(word, root)).anyMatch(word -> pressed.contains(word.centerX(), word.centerY())));
        }
        // Each listed mipmap must load as a BitmapDrawable, so a vector or adaptive drawable under
        // the same name fails, and its resource name is reported.
        for (int art : new int[] {R.mipmap.ic_app, R.mipmap.ic_logo, R.mipmap.ic_eye_open, R.mipmap.ic_eye_close,
                R.mipmap.ic_new_folder, R.mipmap.ic_placeholder_image, R.mipmap.ic_placeholder_video,
                R.mipmap.bg_update_header, R.mipmap.ic_launcher_small}) {
            assertTrue(inflater.getContext().getResources().getResourceName(art),
                    inflater.getContext().getDrawable(art) instanceof BitmapDrawable);
        }
    }
}
