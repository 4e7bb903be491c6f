package ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.valtedex.hidden.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: each row of the home page starts the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Test
    public void eachItemStartsItsScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.content + 1);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), new HomeFragment()).commitNow();

        String screens = "com.valtedex.hidden.ui.activity.";
        assertStarts(host, R.id.tv_btn_private_photos, screens + "private_data.PrivateDataActivity", "IMAGE");
        assertStarts(host, R.id.tv_btn_private_videos, screens + "private_data.PrivateDataActivity", "VIDEO");
        assertStarts(host, R.id.tv_btn_password_settings, screens + "start_pwd_hint.ActivityStartPwdHint", null);
        assertStarts(host, R.id.tv_btn_change_icon, screens + "start_icon.ActivityStartIcon", null);
    }

    private static void assertStarts(AppCompatActivity host, int item, String screen, String startType) {
        host.findViewById(item).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen, started.getComponent().getClassName());
        assertEquals(startType, started.getStringExtra("startType"));
    }
}
