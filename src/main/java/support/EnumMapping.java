/*
 * Maps each anchor type to a switch case number through an array indexed by ordinal; unlisted
 * types keep Java's default of 0.
 */
package support;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor.Type;

/**
 * WidgetRun's switch map of ConstraintAnchor.Type: LEFT 1, TOP 2, RIGHT 3, BOTTOM 4, BASELINE 5,
 * the other types 0.
 */
public final class EnumMapping {
    /**
     * Sized by values().length, so every ordinal is a valid index.
     */
    private static final int[] CASES = new int[Type.values().length];

    static {
        CASES[Type.LEFT.ordinal()] = 1;
        CASES[Type.TOP.ordinal()] = 2;
        CASES[Type.RIGHT.ordinal()] = 3;
        CASES[Type.BOTTOM.ordinal()] = 4;
        CASES[Type.BASELINE.ordinal()] = 5;
    }

    private EnumMapping() {
    }

    public static int ordinal(Type type) {
        return CASES[type.ordinal()];
    }
}
