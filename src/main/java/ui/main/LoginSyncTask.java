package ui.main;

import app.data.LoginRepository;
import app.data.LoginResultObserver;
import app.login2.LoginManager;
import app.login2.LoginRefreshTask;

import async.Dispatchers;
import async.Job;
import async.Scope;

import callbacks.Callback2;

import com.valtedex.hidden.repository.bean.LoginUser;

import common.Unit;

import coroutines.context.Continuation;

import coroutine.SuspendLambdaBase;

import runtime.Coroutines;
import runtime.ResultChecks;

import settings.AppSettings;

public final class LoginSyncTask extends SuspendLambdaBase implements Callback2 {

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The argument is ignored; each run gets a fresh instance bound to the continuation.
		return new LoginSyncTask(2, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((LoginSyncTask) create((Scope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows if the previous step failed.
		ResultChecks.throwOnFailure(object);
		LoginManager current = AppSettings.getInstance().loginManager;
		// Snapshot taken before the refresh, so the callback compares the result against
		// pre-refresh state.
		LoginUser local = current != null ? current.user : null;
		LoginRepository repository = AppSettings.loginRepository();
		PrivateDataCallback action = new PrivateDataCallback(0, local);
		LoginManager session = repository.session;
		// With no session nothing is launched and the call still completes.
		if(session != null) {
			LoginResultObserver observer = new LoginResultObserver(action, repository);
			// Cancel a refresh still running before starting a new one.
			Job job = session.job;
			if(job != null) {
				job.cancel(null);
			}
			// Stored on the session so the next call can cancel it.
			session.job = Coroutines.launch(com.bumptech.glide.d_2.a(Dispatchers.IO), null, new LoginRefreshTask(session, null, observer), 3);
		}
		return Unit.INSTANCE;
	}

	public LoginSyncTask(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}
