/*
 * A suspend lambda that reports the import's outcome to a two-argument callback and then launches
 * the loading dismissal on the IO dispatcher. It never suspends, so one step finishes it and
 * returns Unit.
 */
package app.caldabex;

import java.util.List;

import app.sync.LoadingViewModel;
import app.sync.DismissLoadingTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Hands the flag and items to the callback, then closes the view model's loading text.
 */
public final class ImportDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the flag boxed as a Boolean first and the items list second.
     */
    public final Function2 callback;
    public final boolean done;
    public final List items;
    public final ImportViewModel viewModel;

    public ImportDoneCoroutine(Function2 callback, boolean done, List items, ImportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.done = done;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance with the same callback, flag and items; the scope
        // argument is not kept.
        return new ImportDoneCoroutine(this.callback, this.done, this.items, this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The casts check that a scope and a continuation were passed. The fresh instance from
        // create is the one that runs, so this instance serves only as a template.
        ImportDoneCoroutine importDoneCoroutine = (ImportDoneCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped because invokeSuspend never suspends, and Unit is returned
        // in its place.
        importDoneCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failure carried in by the resume value is rethrown before the callback can run.
        ResultKt.throwOnFailure(result);
        // The callback runs before the dismissal is launched, in the same step.
        this.callback.invoke(Boolean.valueOf(this.done), this.items);
        // Widened to LoadingViewModel, the type that launch and DismissLoadingTask work on.
        LoadingViewModel viewModel = this.viewModel;
        viewModel.launch(Dispatchers.getIO(), new DismissLoadingTask(viewModel, null));
        return Unit.INSTANCE;
    }
}
