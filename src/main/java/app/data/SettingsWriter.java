/*
 * Null-checking front for KvStore.put: a null value throws, and with no store assigned the write
 * is dropped.
 */
package app.data;

import app.identity.OaidProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsWriter {
    public static final OaidProvider Companion;
    public static SettingsWriter instance;
    public KvStore store;

    public final void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");
        KvStore store = this.store;
        if (store != null) {
            // The commit result from KvStore is discarded.
            store.put(value, key);
        }
    }

    static {
        OaidProvider provider = new OaidProvider(3, 0);
        Companion = provider;
    }
}
