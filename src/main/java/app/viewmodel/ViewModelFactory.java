package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * create ignores the requested class and always returns a new LoaderViewModel.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        return new LoaderViewModel();
    }
}
