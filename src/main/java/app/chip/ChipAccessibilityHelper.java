package app.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.lang.reflect.Field;
import java.util.List;

import androidx.customview.widget.ExploreByTouchHelper;

/**
 * Exposes the chip as virtual view 0, plus virtual view 1 when it shows a close icon.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    private static final Rect EMPTY_BOUNDS = new Rect();
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    /**
     * Id 0 is always listed. Id 1 is added only when the chip has a close icon, the drawable's
     * close icon is visible and a close-icon click listener is set.
     */
    @Override
    public final void getVisibleVirtualViews(List list) {
        list.add(0);
        if (chip.getCloseIcon() != null) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            if (drawable != null && drawable.isCloseIconVisible() && closeIconClickListener(chip) != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        return closeIconTouchBounds().contains(x, y) ? 1 : 0;
    }

    /**
     * A click on id 0 clicks the chip, on id 1 its close icon.
     */
    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                return chip.performCloseIconClick();
            }
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        CharSequence description = "";
        AccessibilityNodeInfo accessibilityNodeInfo = node.unwrap();
        // Virtual view 1 is the close icon
        if (virtualViewId == 1) {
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
            RectF bounds = closeIconTouchBounds();
            accessibilityNodeInfo.setBoundsInParent(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            // Only the close icon node gets a click action and follows the chip's enabled state.
            node.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any other id gets an empty description and empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(EMPTY_BOUNDS);
    }

    /**
     * The close icon's touch area, empty without a close icon or a close-icon click listener.
     */
    private RectF closeIconTouchBounds() {
        RectF bounds = new RectF();
        if (chip.getCloseIcon() != null && closeIconClickListener(chip) != null) {
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        return bounds;
    }

    /**
     * The chip's close-icon click listener: Material's Chip keeps it in a private field and has no
     * getter, so it is read by that field's name.
     */
    private static View.OnClickListener closeIconClickListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCloseIconClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
