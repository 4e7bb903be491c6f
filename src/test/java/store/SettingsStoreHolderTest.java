package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtedex.hidden.repository.bean.LoginUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.AppSettings;

/** The typed accessors read what the screens write through AppSettings' store, under its keys. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreHolderTest {
    @Test
    public void bothPasswordGettersReadTheStartPasswordAndUsersRoundTrip() {
        assertEquals("", SettingsStoreHolder.getPassword());
        assertNull(SettingsStoreHolder.getLoginUser());

        AppSettings.getStore().put("1234", "startPassword");
        assertEquals("1234", SettingsStoreHolder.getPassword());
        assertEquals("1234", SettingsStoreHolder.getStartPassword());

        LoginUser user = new LoginUser(7, "13800000000", "pw", "tok", 1, "2030-01-01", null, null, null,
                null, null, null, null, "yc", null, null, null, null, null);
        SettingsStoreHolder.saveLoginUser(user);
        assertEquals(user, SettingsStoreHolder.getLoginUser());
    }
}
