/*
 * End icon delegate whose setUp acts only for type 0: it drops the layout's long-click listener,
 * clears the icon button's long-click handler and passes null to IconHelper.setIconClickable.
 * Other types leave the icon untouched.
 */
package app.textfield;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconDelegate extends EndIconDelegate {

    public  final  int type;

    public ClearEndIconDelegate(EndIconLayout endIconLayout, int type) {
        super(endIconLayout);
        this.type = type;
    }

    @Override
    public final void setUp() {
        switch (type) {
            case 0:
                endLayout.iconLongClickListener = null;
                CheckableImageButton checkableImageButton = endLayout.iconButton;
                checkableImageButton.setOnLongClickListener(null);
                IconHelper.setIconClickable(checkableImageButton, null);
                break;
            default:
                return;
        }
    }
}
