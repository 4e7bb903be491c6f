/*
 * Coroutine body that refreshes the login in the background. It captures the user from the
 * settings session and wraps it in a kind-0 PrivateDataCallback. When the login repository holds a
 * session, it launches a LoginRefreshTask on the IO dispatcher, with an observer that feeds that
 * callback. The launched job is kept on the session so the next run can cancel it; with no
 * repository session nothing is launched.
 */
package ui.main;

import app.data.LoginResultObserver;
import app.login2.LoginSession;
import app.login2.LoginRefreshTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import com.valtedex.hidden.repository.bean.LoginUser;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import settings.AppSettings;

public final class LoginSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each invocation gets a fresh instance with arity 2; the value argument is ignored.
		return new LoginSyncTask(2, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((LoginSyncTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows if the coroutine resumed with a failure.
		ResultKt.throwOnFailure(object);
		LoginSession current = AppSettings.getInstance().session;
		// Null when settings hold no session, which the callback treats as a changed user.
		LoginUser local = current != null ? current.user : null;
		app.data.LoginManager repository = AppSettings.loginRepository();
		PrivateDataCallback action = new PrivateDataCallback(0, local);
		LoginSession session = repository.session;
		if(session != null) {
			LoginResultObserver observer = new LoginResultObserver(action, repository);
			// Cancel a refresh still running before starting a new one.
			Job job = session.loginJob;
			if(job != null) {
				job.cancel(null);
			}
			// Each launch builds a new IO scope rather than reusing one.
			session.loginJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginRefreshTask(session, null, observer));
		}
		return Unit.INSTANCE;
	}

	public LoginSyncTask(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}
