/*
 * Plain fields describing one widget's layout: its size limits, parent, layout runs and ratio.
 */
package constraint;

import layout.VerticalWidgetRun;
import layout.WidgetRun;

/**
 * The widget a WidgetRun lays out (constraintlayout's ConstraintWidget, whose runs are the
 * library's own analyzer types): its size limits, parent, runs, percent sizes, ratio and biases.
 * A max size of 0 means none.
 */
public class ConstraintWidget {
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public ConstraintWidget parent;
    public WidgetRun horizontalRun;
    public VerticalWidgetRun verticalRun;
    /**
     * Defaults of 1.0 mean the full available size.
     */
    public float percentWidth = 1.0f;
    public float percentHeight = 1.0f;
    public float dimensionRatio;
    /**
     * Both biases start at 0.5, which places a widget midway between its two anchors.
     */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
}
