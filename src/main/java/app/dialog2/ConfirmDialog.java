package app.dialog2;

import android.content.Context;
import android.widget.TextView;
import app.login.CompletionNotifier;

public final class ConfirmDialog
        extends D3.e_2 {

    public final String title;
    public final int titleColor;
    public final Y3.a_2 confirmCallback;
    public final Y3.a_2 cancelCallback;
    public final Y3.l_2 choiceCallback;


    /**
     * choiceCallback may be null; the two buttons wired to it then only call d().
     */
    public ConfirmDialog(Context context, String title, int titleColor, Y3.a_2 confirmCallback, Y3.a_2 cancelCallback, CompletionNotifier choiceCallback) {
        super(context);
        w1.e_2.o(context, "context");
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
        // Integer division rounds down, so 1921 from w1.b_2.n gives 960.
        return w1.b_2.n(getContext()) / 2;
    }

    @Override
    public final void k() {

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
