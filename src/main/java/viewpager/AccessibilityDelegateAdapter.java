package viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import bottomsheet.SheetDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import nodecompat.NodeInfoWrapper;

import snackbar.BottomBar;
import snackbar.TransientBar;

import viewcompat.AccessibilityDelegateBase;

/**
 * kind selects the behaviour, and target must be of the type that kind casts it to or a
 * ClassCastException is thrown.
 */
public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    public final int kind;
    public final Object target;

    public AccessibilityDelegateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                // The event reports the pager class and is never scrollable.
                event.setClassName(PagerView.class.getName());
                event.setScrollable(false);
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                CheckableImageButton toggle = (CheckableImageButton) target;
                event.setChecked(toggle.d);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, NodeInfoWrapper nodeInfo) {
        switch (kind) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                nodeInfo.setClassName(PagerView.class.getName());
                nodeInfo.setScrollable(false);
                return;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                final MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // Position among the visible buttons, or -1 if the view is not one of them.
                int index = -1;
                if (v instanceof MaterialButton) {
                    int virtualIndex = 0;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == v) {
                            index = virtualIndex;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.c(i)) {
                            virtualIndex++;
                        }
                    }
                }
                // One row, with the button's position as the column index and its o flag as the
                // selected state.
                nodeInfo.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        0, 1,
                        index, 1,
                        false,
                        ((MaterialButton) v).o));
                return;
            case 4:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                CheckableImageButton toggle = (CheckableImageButton) target;
                nodeInfo.info.setCheckable(toggle.e);
                nodeInfo.info.setChecked(toggle.d);
                return;
            case 5:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                NavigationMenuItemView item = (NavigationMenuItemView) target;
                nodeInfo.info.setCheckable(item.x);
                return;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                SheetDialog sheet = (SheetDialog) target;
                // Only a cancelable sheet advertises dismiss, matching performAccessibilityAction,
                // which cancels only in that case.
                if (!sheet.cancelable) {
                    nodeInfo.info.setDismissable(false);
                } else {
                    // 1048576 is the value of AccessibilityNodeInfo.ACTION_DISMISS.
                    nodeInfo.addAction(1048576);
                    nodeInfo.info.setDismissable(true);
                }
                return;
            // Every kind without its own case, 6 included, advertises dismiss.
            default:
                originalDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo.info);
                nodeInfo.addAction(1048576);
                nodeInfo.info.setDismissable(true);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        switch (kind) {
            case 0:
                if (super.performAccessibilityAction(view, action, args)) return true;
                return false;
            case 2:
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    SheetDialog sheet = (SheetDialog) target;
                    if (sheet.cancelable) {
                        sheet.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, args);
            case 6:
                // Target must also be a BottomBar; the dismiss is consumed even so.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    TransientBar delegate = (TransientBar) target;
                    BottomBar bar = (BottomBar) delegate;
                    bar.dispatchDismiss(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, args);
            default:
                return super.performAccessibilityAction(view, action, args);
        }
    }
}
