package app.sync;

import android.os.Bundle;
import android.view.View;

import app.dialog.BaseLifecycleFragment;

public class BaseFragment extends BaseLifecycleFragment {

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean handleBackPressed() {
        return false;
    }

    // Does not call through to the parent implementation
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
