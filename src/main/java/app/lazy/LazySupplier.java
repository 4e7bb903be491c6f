package app.lazy;

import factory.LazyFactory;
import factory.SharedObject;

import java.util.concurrent.CopyOnWriteArraySet;

import checks.Preconditions;
import settings.AppSettings;
import supplier.Supplier;

/**
 * Lazily builds one value from the object in lock and caches it in instance. Both accessors share
 * that cache, so whichever runs first decides the value.
 */
public final class LazySupplier implements Supplier {
    // Source of the value: a LazyFactory or a Supplier, depending on which method is used
    public final Object lock;
    /**
     * Volatile so the unlocked first read in each accessor sees a fully built value. All writes
     * happen under the monitor of this, not lock.
     */
    public volatile Object instance;

    public LazySupplier() {
        lock = new CopyOnWriteArraySet<>();
    }

    public LazySupplier(Object lock) {
        this.lock = lock;
    }

    public final SharedObject getSharedInstance() {
        SharedObject result = (SharedObject) this.instance;
        if (result == null) {
            // Re-reads under the monitor so that concurrent first callers create the value only
            // once.
            synchronized (this) {
                SharedObject result2 = (SharedObject) this.instance;
                if (result2 == null) {
                    result2 = ((LazyFactory) this.lock).create();
                    this.instance = result2;
                }
                // A null from the factory is replaced by a fallback, so this method never returns
                // null.
                if (result2 == null) {
                    result2 = new AppSettings(3);
                    this.instance = result2;
                }
                return result2;
            }
        }
        return result;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                Object result2 = this.instance;
                if (result2 == null) {
                    Object obj = this.lock;
                    result2 = ((Supplier) obj).get();
                    // A null from the supplier throws before caching, so instance stays null and
                    // the next call tries again.
                    Preconditions.checkNotNull(result2, "Argument must not be null");
                    this.instance = result2;
                    result = result2;
                } else {
                    result = result2;
                }
            }
        }
        return result;
    }
}
