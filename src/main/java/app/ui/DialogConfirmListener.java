/*
 * A single callback, so it can be written as a lambda.
 */
package app.ui;

/**
 * The answer of a confirm dialog from DialogUtils.showConfirmDialog: true for confirm, false for
 * cancel.
 */
public interface DialogConfirmListener {
    void onConfirmed(boolean confirmed);
}
