/*
 * Watches a phone field and, each time the trimmed, space-free text is a well-formed number,
 * starts a coroutine that fetches that number's graphical code. The request runs on the IO
 * dispatcher in the activity's lifecycle scope, so it is cancelled with the activity. kind chooses
 * what receives the image.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleKt;

import app.login.GraphicalCodeRequest;
import app.login.LoginStepAction;

import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * On a phone field: once the phone is a valid number (11 digits starting with 1, spaces aside), the
 * graphical code for it is loaded into the code image of the register form (kind 1, a
 * LoginActivity) or of the password screen (kind 2, an UpdatePasswordActivity).
 */
public final class TextChangeWatcher implements TextWatcher {
    public final ComponentActivity activity;
    public final int kind;

    public TextChangeWatcher(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trims first, then removes inner spaces, so 11 digits typed with two spaces between them
        // count as the 11 digits alone.
        String phone = StringsKt.replace(StringsKt.trim(editable).toString(), " ", "", false);
        // Every edit that leaves a valid number starts a new request.
        if (phone.length() == 11 && StringsKt.startsWith(phone, "1", false)) {
            // Only kind 1 takes the register path; any other kind uses the lambda, so the activity
            // must then be an UpdatePasswordActivity.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new GraphicalCodeRequest(phone, kind == 1 ? new LoginStepAction((LoginActivity) activity, 1) : bitmap -> {
                        // A null bitmap leaves the current image in place.
                        if (bitmap != null) {
                            ((UpdatePasswordActivity) activity).binding.ivGarphicalVerifyCode.setImageBitmap(bitmap);
                        }
                        return Unit.INSTANCE;
                    }, null));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
