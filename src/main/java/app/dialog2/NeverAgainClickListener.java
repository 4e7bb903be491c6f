/*
 * Handles PrivacyNoticePopup's two buttons. Kind 0 toggles the never-again checkbox by simulating
 * a click on it. Any other kind passes the checkbox state to the popup's callback and then
 * dismisses it, ignoring any exception from dismissal.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// 0: 切换“不再提示”勾选; 其他: 提交勾选状态并关闭弹窗
public final class NeverAgainClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyNoticePopup owner;

    public NeverAgainClickListener(PrivacyNoticePopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(View v) {
        PrivacyNoticePopup host = owner;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Boolean checked = Boolean.valueOf(host.getBinding().cbNeverAgain.isChecked());
                // The callback runs before dismissal, so it still gets the state even if dismiss
                // throws.
                host.callback.invoke(checked);
                try {
                    host.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.getBinding().cbNeverAgain.performClick();
                return;
            }
        }
    }
}
