/*
 * Runs one pass that calls action with done and files, then starts the dismissal on the same view
 * model. create rebuilds the lambda with the same four fields and a new completion. invoke runs
 * that copy's body at once. Nothing in the body suspends, so it always finishes in one call and
 * returns Unit.
 */
package app.media.task;

import app.sync.LoadingViewModel;
import app.sync.DismissLoadingTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * Reports a move or export outcome to action, then closes the loading text through the same view model,
 * on the IO dispatcher.
 */
public final class ReportDoneContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final boolean done;
    public final List files;
    public final PrivateDataDetailViewModel viewModel;

    public ReportDoneContinuation(Function2 action, boolean done, List files, PrivateDataDetailViewModel viewModel, Continuation completion) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, completion);
        this.action = action;
        this.done = done;
        this.files = files;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportDoneContinuation(action, done, files, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast requires scope to be a CoroutineScope, although create never reads it.
        ReportDoneContinuation continuation = (ReportDoneContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed Result handed in is rethrown here, before action is ever called.
        ResultKt.throwOnFailure(value);
        // The callback runs before the dismissal is launched. If action throws, the loading text
        // is not closed here.
        action.invoke(Boolean.valueOf(done), files);
        // The field's type, PrivateDataDetailViewModel, is assignable to LoadingViewModel, and
        // DismissLoadingTask is built with that same instance.
        LoadingViewModel viewModel = this.viewModel;
        // The dismissal is launched on IO, so it does not block whichever dispatcher is running
        // this body.
        viewModel.launch(Dispatchers.getIO(), new DismissLoadingTask(viewModel, null));
        return Unit.INSTANCE;
    }
}
