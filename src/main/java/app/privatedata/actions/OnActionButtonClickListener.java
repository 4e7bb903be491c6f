package app.privatedata.actions;

/**
 * The listener WidgetPrivateDataActionButtons hands its buttons' clicks to; PrivateDataActionClickListener
 * reads the screen it belongs to from it (ItemActionListener).
 */
public interface OnActionButtonClickListener {
}
