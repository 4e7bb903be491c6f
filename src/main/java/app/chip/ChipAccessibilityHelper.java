package app.chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touch.VirtualViewHelper;

/**
 * Exposes the chip as virtual view 0, plus virtual view 1 when it shows a close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    /**
     * Id 0 is always listed. Id 1 is added only when c() is true, the drawable's close icon is
     * visible and h is set.
     */
    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        list.add(0);
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipBackgroundDrawable d = chip.e;
            if (d != null && d.closeIconVisible && chip.h != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        CharSequence description = "";
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Virtual view 1 is the close icon
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                if (!TextUtils.isEmpty(text)) {
                    description = text;
                }
                // trim drops the whitespace left when the filled-in text is empty.
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131755163, description).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            // Only the close icon node gets a click action and follows the chip's enabled state.
            node.addAction(NodeAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any other id gets an empty description and the fixed Chip.w bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.w);
    }
}
