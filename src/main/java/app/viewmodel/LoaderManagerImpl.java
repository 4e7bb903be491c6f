package app.viewmodel;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.w_2;

import app.handler.ViewModelProvider;

import util.DensityUtils;

public final class LoaderManagerImpl extends LoaderManagerBase {
    public final w_2 lifecycleOwner;

    /**
     * The provider result is only fetched here, not kept; the fetch creates the
     * ObjectStoreViewModel in store if it is absent.
     */
    public LoaderManagerImpl(w_2 lifecycleOwner, m0_2 store) {
        this.lifecycleOwner = lifecycleOwner;
        ObjectStoreViewModel viewModel = (ObjectStoreViewModel) new ViewModelProvider(store, ObjectStoreViewModel.FACTORY).get(ObjectStoreViewModel.class);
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
        DensityUtils.appendDescription(this.lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
