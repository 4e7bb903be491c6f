package app.caldabex;

import java.util.List;

import M3.i_2;
import Q3.e_2;
import R3.a_2;
import S3.h_2;
import Y3.p_2;
import app.sync.LoadingViewModel;
import app.sync.LoadingViewModelCoroutine;
import i4.E_2;
import i4.v_2;
import w1.f_2;

/**
 * Hands the flag and items to the callback, then starts the view model's loading coroutine.
 */
public final class SaveSelectionCoroutine extends h_2 implements p_2 {
    public final p_2 callback;
    public final boolean overwrite;
    public final List items;
    public final ImportViewModel viewModel;

    public SaveSelectionCoroutine(p_2 callback, boolean overwrite, List items, ImportViewModel viewModel, e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.overwrite = overwrite;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // S3.h_2
    public final e_2 c(Object obj, e_2 continuation) {
        List list = this.items;
        ImportViewModel importViewModel = this.viewModel;
        // Each start gets a new instance with the same callback, flag and items; the scope
        // argument is not kept.
        return new SaveSelectionCoroutine(this.callback, this.overwrite, list, importViewModel, continuation);
    }

    @Override // Y3.p_2
    public final Object h(Object obj, Object obj2) {
        SaveSelectionCoroutine saveSelectionCoroutine = (SaveSelectionCoroutine) c((v_2) obj, (e_2) obj2);
        i_2 unit = i_2.a;
        saveSelectionCoroutine.k(unit);
        return unit;
    }

    @Override // S3.h_2
    public final Object k(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.C(obj);
        // The callback runs before the loading coroutine is launched, in the same step.
        this.callback.h(Boolean.valueOf(this.overwrite), this.items);
        LoadingViewModel loadingViewModel = this.viewModel;
        loadingViewModel.launchInScope(E_2.b, new LoadingViewModelCoroutine(loadingViewModel, null));
        return i_2.a;
    }
}
