/*
 * Coroutine body that hands a finished folder list to a callback. FolderScanner launches it on the
 * main dispatcher, so the callback runs there.
 */
package bravavex;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class FolderListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onUpdate;
    public final List folders;

    public FolderListUpdate(Function1 onUpdate, List folders, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.onUpdate = onUpdate;
        this.folders = folders;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderListUpdate(this.onUpdate, this.folders, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy and runs its body at once. The body never suspends, so
        // the result is Unit.
        FolderListUpdate folderListUpdate = (FolderListUpdate) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        folderListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before the callback runs.
        ResultKt.throwOnFailure(result);
        this.onUpdate.invoke(this.folders);
        return Unit.INSTANCE;
    }
}
