package app.caldabex;

import android.app.Activity;

import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import M3.i_2;
import Q3.e_2;
import R3.a_2;
import S3.h_2;
import Y3.q_2;
import w1.f_2;

/**
 * Finishes the import screen after setting its result to RESULT_OK (-1).
 */
public final class ActivityFinishCoroutine extends h_2 implements q_2 {
    public final CaldaBexFilesActivity activity;

    public ActivityFinishCoroutine(CaldaBexFilesActivity activity, e_2 continuation) {
        super(3, continuation);
        this.activity = activity;
    }

    @Override // Y3.q_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).booleanValue();
        CaldaBexFilesActivity activity = this.activity;
        // A fresh instance takes the given continuation and runs its body at once.
        return new ActivityFinishCoroutine(activity, (e_2) obj3).k(i_2.a);
    }

    @Override // S3.h_2
    public final Object k(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.C(obj);
        Activity activity = this.activity;
        activity.setResult(-1);
        activity.finish();
        return i_2.a;
    }
}
