package actions;

import app.privatedata.actions.OnActionButtonClickListener;

/** The action listener type WidgetPrivateDataActionButtons holds; the action buttons read it as an OnActionButtonClickListener. */
public interface PrivateDataActionListener extends OnActionButtonClickListener {
}
