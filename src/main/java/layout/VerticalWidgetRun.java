/*
 * Adds a baseline dependency node to WidgetRun; the node is bound to this run when it is
 * constructed, and the final field never changes.
 */
package layout;

import constraint.ConstraintWidget;

/**
 * A widget's vertical run (constraintlayout's analyzer VerticalWidgetRun), which also holds the
 * baseline position.
 */
public abstract class VerticalWidgetRun extends WidgetRun {
    public final DependencyNode baseline = new DependencyNode(this);

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }
}
