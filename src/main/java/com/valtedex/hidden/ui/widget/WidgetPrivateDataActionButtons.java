/*
 * A LinearLayout row of export, move, rename and delete buttons. The constructor inflates the
 * layout into this view and binds it. onFinishInflate then gives each button a
 * PrivateDataActionClickListener with index 0 to 3. actionListener holds the callback supplied
 * through setOnActionButtonClickListener. setCanRename shows or hides the rename button.
 */
package com.valtedex.hidden.ui.widget;

import app.privatedata.actions.PrivateDataActionClickListener;
import actions.PrivateDataActionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.WidgetPrivateDateActionButtonsBinding;

public final class WidgetPrivateDataActionButtons extends LinearLayout {
    public static final int DEFAULT_VALUE;

    public final WidgetPrivateDateActionButtonsBinding binding;
    /**
     * Starts as null and is set by setOnActionButtonClickListener.
     */
    public PrivateDataActionListener actionListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void setOnActionButtonClickListener(PrivateDataActionListener listener) {
        actionListener = listener;
    }

    public WidgetPrivateDataActionButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // bind(this) then looks up.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_private_date_action_buttons, this, true);
        binding = WidgetPrivateDateActionButtonsBinding.bind(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Indexes 0 to 3 go to export, move, rename and delete, in that order.
        binding.cvBtnExport.setOnClickListener(new PrivateDataActionClickListener(this, 0));
        binding.cvBtnMove.setOnClickListener(new PrivateDataActionClickListener(this, 1));
        binding.cvBtnRename.setOnClickListener(new PrivateDataActionClickListener(this, 2));
        binding.cvBtnDelete.setOnClickListener(new PrivateDataActionClickListener(this, 3));
    }

    public final void setCanRename(boolean canRename) {
        int visibility = canRename ? View.VISIBLE : View.GONE;
        binding.cvBtnRename.setVisibility(visibility);
        // spaceC is hidden and shown together with the rename button, so the two always share the
        // same visibility.
        binding.spaceC.setVisibility(visibility);
    }
}
