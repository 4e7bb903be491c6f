/*
 * Two-argument Kotlin lambda whose kind selects both its behaviour and the meaning of target. Kind
 * 0 receives a refreshed user. If nothing was captured before, or the level or end time changed,
 * it posts an ActionRunnable with code 13 to the main thread. That runnable carries the user the
 * login session holds at that moment. Any other kind treats target as the private-data activity
 * and either reloads its data or shows the message as a toast.
 */
package ui.main;

import android.os.Handler;
import android.os.Looper;

import app.backpress.ActionRunnable;
import app.dialog.ProgressActivity;
import app.login2.LoginSession;

import kotlin.jvm.functions.Function2;

import com.valtedex.hidden.repository.bean.LoginUser;
import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

public final class PrivateDataCallback extends Lambda implements Function2 {
	public final Object target;
	public final int kind;

	public PrivateDataCallback(int kind, Object target) {
		super(2);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object success, Object result) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			// target is the user captured before the refresh and may be null, and success is
			// unused.
			case 0: {
				try {
					// A null result does nothing.
					if(result != null) {
						LoginUser remote = (LoginUser) result;
						LoginUser local = (LoginUser) target;
						// areEqual compares end times null-safely, so two null end times count as
						// equal.
						if(local == null || local.getLevel() != remote.getLevel() || !Intrinsics.areEqual(local.getEndTime(), remote.getEndTime())) {
							LoginSession session = AppSettings.loginRepository().session;
							if(session != null) {
								LoginUser freshLocal = session.user;
								// The posted user is read again from the session, not taken from
								// the remote result.
								new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, freshLocal));
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return unit;
			}
			default: {
				// success must be a Boolean and result a String message.
				boolean done = (Boolean) success;
				String message = (String) result;
				PrivateDataActivity activity = (PrivateDataActivity) target;
				if (done) {
					activity.loadData();
				} else {
					ProgressActivity.showToast(activity, message);
				}
				return unit;
			}
		}
	}
}
