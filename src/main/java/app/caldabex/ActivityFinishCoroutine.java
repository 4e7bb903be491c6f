/*
 * Three-argument suspend lambda whose body marks the import screen's result as OK and finishes it;
 * invoke unboxes the first argument as a Boolean, ignores the second, and runs the body
 * immediately with Unit.
 */
package app.caldabex;

import android.app.Activity;

import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ActivityFinishCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CaldaBexFilesActivity activity;

    public ActivityFinishCoroutine(CaldaBexFilesActivity activity, Continuation continuation) {
        super(3, continuation);
        this.activity = activity;
    }

    @Override // Function3
    public final Object invoke(Object done, Object items, Object completion) {
        ((Boolean) done).booleanValue();
        // Each call builds a fresh instance bound to the given completion and runs its body
        // inline, so the activity is finished before invoke returns; a non-Boolean first argument
        // throws ClassCastException first.
        return new ActivityFinishCoroutine(activity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result was passed in, so the activity is then neither given a
        // result nor finished.
        ResultKt.throwOnFailure(result);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
