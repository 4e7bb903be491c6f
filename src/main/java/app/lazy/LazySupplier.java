package app.lazy;

import java.util.concurrent.CopyOnWriteArraySet;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.util.GlideSuppliers;
import com.bumptech.glide.util.Preconditions;

/**
 * Lazily builds one value from the object in source and caches it in instance. Both accessors share
 * that cache, so whichever runs first decides the value.
 */
public final class LazySupplier implements GlideSuppliers.GlideSupplier {
    // Source of the value: a DiskCache.Factory or a GlideSupplier, depending on which method is
    // used
    public final Object source;
    /**
     * Volatile so the unlocked first read in each accessor sees a fully built value. All writes
     * happen under the monitor of this, not source.
     */
    public volatile Object instance;

    public LazySupplier() {
        source = new CopyOnWriteArraySet<>();
    }

    public LazySupplier(Object source) {
        this.source = source;
    }

    public final DiskCache getDiskCache() {
        DiskCache result = (DiskCache) this.instance;
        if (result == null) {
            // Re-reads under the monitor so that concurrent first callers create the value only
            // once.
            synchronized (this) {
                DiskCache cache = (DiskCache) this.instance;
                if (cache == null) {
                    cache = ((DiskCache.Factory) this.source).build();
                    this.instance = cache;
                }
                // A null from the factory is replaced by a fallback, so this method never returns
                // null.
                if (cache == null) {
                    cache = new DiskCacheAdapter();
                    this.instance = cache;
                }
                return cache;
            }
        }
        return result;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                Object value = this.instance;
                if (value == null) {
                    value = ((GlideSuppliers.GlideSupplier) this.source).get();
                    // A null from the supplier throws before caching, so instance stays null and
                    // the next call tries again.
                    Preconditions.checkNotNull(value, "Argument must not be null");
                    this.instance = value;
                    result = value;
                } else {
                    result = value;
                }
            }
        }
        return result;
    }
}
