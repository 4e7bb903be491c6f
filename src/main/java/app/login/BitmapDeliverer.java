/*
 * Delivers a bitmap to a callback from inside a coroutine: invoke rebuilds the block for the given
 * continuation and runs its body at once with Unit, and the body calls the callback and completes
 * without suspending.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

/**
 * Coroutine body that hands one fixed bitmap to callback. create builds a fresh instance per run with
 * the same callback and bitmap.
 */
public final class BitmapDeliverer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Bitmap bitmap;

    public BitmapDeliverer(Function1 callback, Bitmap bitmap, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);

        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new BitmapDeliverer(callback, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, never used, and an argument that is not a CoroutineScope throws
        // ClassCastException.
        BitmapDeliverer deliverer = (BitmapDeliverer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deliverer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback is then skipped.
        ResultKt.throwOnFailure(result);
        // Runs on whatever dispatcher resumed the coroutine, and a null bitmap is passed on as it
        // is.
        callback.invoke(bitmap);
        return Unit.INSTANCE;
    }
}
