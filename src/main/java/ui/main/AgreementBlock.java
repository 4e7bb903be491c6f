package ui.main;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The update check that MainActivity launches in the background at each start. The check itself
 * (AgreementTask 2: UpdateChecker.checkForUpdate, which opens a newer version's dialog) is posted
 * to the main thread.
 */
public final class AgreementBlock extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function0 check;

	public AgreementBlock(Function0 check, Continuation continuation) {
		super(2, continuation);
		this.check = check;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new AgreementBlock(check, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((AgreementBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		new Handler(Looper.getMainLooper()).post(check::invoke);
		return Unit.INSTANCE;
	}
}
