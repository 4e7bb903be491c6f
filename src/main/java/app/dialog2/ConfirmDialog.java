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
    public final int titleColor;
    public final Function0 confirmCallback;
    public final Function0 cancelCallback;
    public final Function1 choiceCallback;


    /**
     * choiceCallback may be null; the two buttons wired to it then only call dismiss().
     */
    public ConfirmDialog(Context context, String title, int titleColor, Function0 confirmCallback, Function0 cancelCallback, CompletionNotifier choiceCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.titleColor = titleColor;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.choiceCallback = choiceCallback;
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
        int textColor = titleColor;
        // All three buttons take titleColor. A failure here is swallowed so the click listeners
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
