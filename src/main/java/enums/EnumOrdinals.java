/*
 * Maps a stored PopupAnimation index to the number the animators switch on. The mapping has no
 * state.
 */
package enums;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The animators' switch map of XPopup's PopupAnimation: a stored animation's ordinal gives the case
 * they switch on. An ordinal outside the enum throws.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int animation) {
        // For a valid index, values()[i].ordinal() is i itself, so 3 gives 3.
        return PopupAnimation.values()[animation].ordinal();
    }
}
