package app.viewmodel;

import androidx.core.util.DebugUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;

public abstract class LoaderManagerImpl extends LoaderManager {
    public final LifecycleOwner lifecycleOwner;

    /**
     * The provider result is only fetched here, not kept; the fetch creates the
     * LoaderViewModel in store if it is absent.
     */
    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.lifecycleOwner = lifecycleOwner;
        new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    /**
     * Output is "LoaderManager{", the identity hash in hex, " in ", then the owner's description,
     * closed by "}}".
     */
    @Override
    public final String toString() {
        // 128 only presizes the builder; longer text still fits.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        DebugUtils.buildShortClassTag(this.lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
