package app.caldabex;

import java.util.List;

import app.sync.LoadingViewModel;
import app.sync.RefreshContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Hands the flag and items to the callback, then starts the view model's loading coroutine.
 */
public final class SaveSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final boolean overwrite;
    public final List items;
    public final ImportViewModel viewModel;

    public SaveSelectionCoroutine(Function2 callback, boolean overwrite, List items, ImportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.overwrite = overwrite;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        ImportViewModel importViewModel = this.viewModel;
        // Each start gets a new instance with the same callback, flag and items; the scope
        // argument is not kept.
        return new SaveSelectionCoroutine(this.callback, this.overwrite, list, importViewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveSelectionCoroutine saveSelectionCoroutine = (SaveSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback runs before the loading coroutine is launched, in the same step.
        this.callback.invoke(Boolean.valueOf(this.overwrite), this.items);
        LoadingViewModel loadingViewModel = this.viewModel;
        loadingViewModel.launch(Dispatchers.getIO(), new RefreshContinuation(loadingViewModel, null));
        return Unit.INSTANCE;
    }
}
