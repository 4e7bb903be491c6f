package app.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;

public final class ViewModelFactory implements j0_2 {
    /**
     * c ignores the requested class and always returns a new ObjectStoreViewModel.
     */
    @Override
    public final g0_2 c(Class cls) {
        return new ObjectStoreViewModel();
    }
}
