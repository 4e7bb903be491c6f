/*
 * Checks KvStore's typed put and get over a real MMKV instance initialised against the Robolectric
 * application. Reads pick their type from the default passed in: a Long default reads a long, a
 * String default reads a string, and a Class default reads an object of that class. The tests also
 * cover missing keys, removal by putting null, and a store with no MMKV set.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tencent.mmkv.MMKV;
import com.valtedex.hidden.repository.bean.LoginUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values put in the store come back through the getter that the default's type picks. */
@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    private static KvStore store() {
        // MMKV.initialize has to run before defaultMMKV can be called.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KvStore store = new KvStore();
        // The field is assigned directly; a KvStore built without it is the no-MMKV case the
        // second test checks.
        store.mmkv = MMKV.defaultMMKV();
        return store;
    }

    @Test
    public void eachTypeIsReadBackByItsDefaultsType() {
        KvStore store = store();
        store.put(Boolean.TRUE, "isHidePasswordHint");
        store.put(42L, "LastPrivacyVersion");
        store.put(1.5f, "f");
        store.put(7, "i");
        store.put("1234", "startPassword");
        LoginUser user = new LoginUser(1, "13800000000", "pw", "tok", 0, "", null, null, null, null,
                null, null, null, "yc", null, null, null, null, null);
        store.put(user, "loginUser");

        assertEquals(Boolean.TRUE, store.get(false, "isHidePasswordHint"));
        assertEquals(42L, store.get(0L, "LastPrivacyVersion"));
        // assertEquals boxes 0f and 1.5f and compares them as Float objects, so the value must
        // come back as a Float, not a Double.
        assertEquals(1.5f, store.get(0f, "f"));
        assertEquals(7, store.get(0, "i"));
        assertEquals("1234", store.get("", "startPassword"));
        assertEquals(user, store.get(LoginUser.class, "loginUser"));
        // A fresh MMKV over the same file sees the committed values.
        store.mmkv = MMKV.defaultMMKV();
        assertEquals("1234", store.get("", "startPassword"));
    }

    @Test
    public void missingKeysGiveTheDefaultAndNullRemoves() {
        KvStore store = store();
        assertEquals(false, store.get(false, "isNoWarningWhenImportData"));
        // A missing object key returns the Class default itself, which is checked by identity.
        assertSame(LoginUser.class, store.get(LoginUser.class, "loginUser"));
        store.put("1234", "startPassword");
        // Putting null removes the key, so the next read falls back to the empty-string default.
        store.put(null, "startPassword");
        assertEquals("", store.get("", "startPassword"));
        // Without an MMKV nothing is written and every read gives the default.
        assertEquals(false, new KvStore().put("x", "k"));
        assertEquals(3L, new KvStore().get(3L, "LastPrivacyVersion"));
    }
}
