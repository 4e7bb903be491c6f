package app.dialog2;

import android.content.Context;
import android.widget.TextView;
import app.login.CompletionNotifier;
import cn.torvorio.library_framework_xg.R;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog
        extends CenterPopupView {

    public final String title;
    public final int buttonColor;
    public final Function0 userAgreementAction;
    public final Function0 privacyPolicyAction;
    public final Function1 agreementCallback;


    /**
     * agreementCallback may be null; the two buttons wired to it then only call dismiss().
     */
    public ConfirmDialog(Context context, String title, int buttonColor, Function0 userAgreementAction, Function0 privacyPolicyAction, CompletionNotifier agreementCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.buttonColor = buttonColor;
        this.userAgreementAction = userAgreementAction;
        this.privacyPolicyAction = privacyPolicyAction;
        this.agreementCallback = agreementCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_view_dialog_confirm;
    }

    @Override
    public int getMaxHeight() {
        // Integer division rounds down, so a screen 1921 pixels high gives 960.
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    public final void onCreate() {

        // 标题
        ((TextView) findViewById(R.id.tvTitle)).setText(this.title);


        // 按钮
        // 设置字体颜色
        int textColor = buttonColor;
        // All three buttons take buttonColor. A failure here is swallowed so the click listeners
        // below are still attached; colors set before the failing view remain.
        try {
            ((TextView) findViewById(R.id.tvConfirm2)).setTextColor(textColor);
            ((TextView) findViewById(R.id.tvConfirm)).setTextColor(textColor);
            ((TextView) findViewById(R.id.tvCancel)).setTextColor(textColor);
        } catch (Exception ignore) {
        }

        // 设置监听
        ((TextView) findViewById(R.id.tvConfirm2)).setOnClickListener(new ButtonClickListener(this, 0));

        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new ButtonClickListener(this, 1));

        ((TextView) findViewById(R.id.titleCancel)).setOnClickListener(new ButtonClickListener(this, 2));

        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(new ButtonClickListener(this, 3));
    }
}
