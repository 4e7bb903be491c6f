package app.ime;

import M.Y_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.calculator.ActivityLauncher;
import app.password.InputType;
import app.ui.DialogConfirmListener;

import com.valtedex.hidden.ui.activity.start_icon.ActivityStartIcon;
import com.valtedex.hidden.ui.activity.start_pwd_hint.ActivityStartPwdHint;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;

import app.handler.P_2;

import q4.t_2;
import q4.u_2;
import q4.z_2;

/**
 * One adapter serves several callback interfaces. Only the dialog callback looks at kind; every
 * other callback casts target to the type it needs, so a target of the wrong type throws
 * ClassCastException.
 */
public final class InputCallbackAdapter implements I.f_2, q0.j_2, DialogConfirmListener, N.d_2, t_2 {
    public final int kind;
    public final Object target;

    public InputCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 treats target as ActivityStartIcon; every other kind treats it as
     * ActivityStartPwdHint. Password setup starts only on a confirmed dialog.
     */
    @Override // app.ui.DialogConfirmListener
    public final void a(boolean confirmed) {
        ActivityLauncher activityLauncher;
        switch (this.kind) {
            case 3: {
                Object icon = this.target;
                activityLauncher = ActivityStartIcon.companion;
                w1.e_2.o(icon, "this$0");
                if (confirmed) {
                    int defaultValue = ActivityStartPwdInput.DEFAULT_VALUE;
                    ActivityLauncher.startPasswordInput((ActivityStartIcon) icon, InputType.Set, -1);
                    ((ActivityStartIcon) icon).finish();
                }
                break;
            }
            default: {
                Object hint = this.target;
                activityLauncher = ActivityStartPwdHint.companion;
                w1.e_2.o(hint, "this$0");
                if (confirmed) {
                    int defaultValue = ActivityStartPwdInput.DEFAULT_VALUE;
                    ActivityLauncher.startPasswordInput((ActivityStartPwdHint) hint, InputType.Set, -1);
                }
                break;
            }
        }
    }

    /**
     * Returns true only when Y_2.j returns null for the built payload.
     */
    public final boolean commitInputContent(P_2 content, int flags, Bundle opts) {
        View view = (View) this.target;
        // On API 25+, flag bit 1 asks for read permission first; if granting throws, the content
        // is refused instead of inserted without access.
        if (Build.VERSION.SDK_INT >= 25 && (1 & flags) != 0) {
            try {
                ((InputContentSource) content.b).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) ((InputContentSource) content.b).getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(((InputContentSource) content.b).getDescription(), new ClipData.Item(((InputContentSource) content.b).getContentUri()));
        // API 31+ and older releases use different builder classes; both get the same clip and the
        // value 2.
        M.e_2 builder = Build.VERSION.SDK_INT >= 31 ? new M.d_2(clipData, 2) : new M.f_2(clipData, 2);
        builder.c(((InputContentSource) content.b).getLinkUri());
        builder.b(opts);
        return Y_2.j(view, builder.a()) == null;
    }

    /**
     * The call argument is ignored; every call gets the same target object, which must be a u_2.
     */
    @Override // q4.t_2
    public final u_2 create(q4.e_2 call) {
        Object this_asFactory = this.target;
        z_2 shared = r4.j_2.a;
        w1.e_2.o(this_asFactory, "$this_asFactory");
        w1.e_2.o(call, "it");
        return (u_2) this_asFactory;
    }

    /**
     * Forwards to owner.a(); target must be a u0_2.
     */
    @Override
    public final void i() {
        u0_2 owner = (u0_2) this.target;
        w1.e_2.o(owner, "this$0");
        owner.a();
    }
}
