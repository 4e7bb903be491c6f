/*
 * Single accessibility delegate whose kind chooses which widget it describes, with target holding
 * that widget. Kind 0 presents the view as a non-scrollable ViewPager. Kind 2 makes a sheet dialog
 * dismissable only when it is cancelable, and cancels it on dismiss. Kind 3 describes a
 * toggle-group button as a collection item. Kind 4 mirrors a checkable image button's state, and
 * kind 5 sets a navigation item's checkable flag. Kind 6 dismisses a transient bottom bar on the
 * dismiss action. Node info for any kind without its own case, including 1 and 6, always offers
 * dismiss.
 */
package viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import bottomsheet.SheetDialog;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateCompat {
    public final int kind;
    public final Object target;

    public AccessibilityDelegateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        // Only kinds 0 and 4 change the event; every other kind keeps the base behaviour.
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                // Class name and scrollability are fixed values, not read from the view.
                event.setClassName(ViewPager.class.getName());
                event.setScrollable(false);
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                CheckableImageButton toggle = (CheckableImageButton) target;
                // The checked state is read from target, not from the view passed in.
                event.setChecked(toggle.isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat nodeInfo) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                nodeInfo.setClassName(ViewPager.class.getName());
                nodeInfo.setScrollable(false);
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                final MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // Position among the visible buttons, or -1 if the view is not one of them.
                int index = -1;
                if (v instanceof MaterialButton) {
                    int virtualIndex = 0;
                    // Example: children [visible button, gone button, v] give index 1. The first
                    // button counts, the gone one is skipped, and the loop stops at v, so v's own
                    // visibility is never checked.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == v) {
                            index = virtualIndex;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.getChildAt(i).getVisibility() != View.GONE) {
                            virtualIndex++;
                        }
                    }
                }
                // One row, with the button's position as column index and its checked state as the
                // selected state.
                nodeInfo.unwrap().setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        0, 1,
                        index, 1,
                        false,
                        ((MaterialButton) v).isChecked()));
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                CheckableImageButton toggle = (CheckableImageButton) target;
                // Both flags are copied from target.
                nodeInfo.unwrap().setCheckable(toggle.isCheckable());
                nodeInfo.unwrap().setChecked(toggle.isChecked());
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                NavigationMenuItemView item = (NavigationMenuItemView) target;
                // The item's checkable flag is its menu item's, false until one is bound.
                nodeInfo.unwrap().setCheckable(item.getItemData() != null && item.getItemData().isCheckable());
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                SheetDialog sheet = (SheetDialog) target;
                // A non-cancelable sheet gets neither the dismiss action nor the dismissable flag.
                if (!sheet.cancelable) {
                    nodeInfo.unwrap().setDismissable(false);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    nodeInfo.unwrap().setDismissable(true);
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                nodeInfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                nodeInfo.unwrap().setDismissable(true);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        switch (kind) {
            case 0:
                // Kind 0 adds nothing here; it returns the base result.
                if (super.performAccessibilityAction(view, action, args)) return true;
                return false;
            case 2:
                // Dismiss on a non-cancelable sheet, like any other action, falls through to the
                // base handling.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    SheetDialog sheet = (SheetDialog) target;
                    if (sheet.cancelable) {
                        sheet.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, args);
            case 6:
                // The dismiss is consumed.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    BaseTransientBottomBar bar = (BaseTransientBottomBar) target;
                    bar.dismiss();
                    return true;
                }
                return super.performAccessibilityAction(view, action, args);
            default:
                return super.performAccessibilityAction(view, action, args);
        }
    }
}
