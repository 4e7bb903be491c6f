/*
 * Abstract base for one widget's layout run along one axis of a dependency-graph solver. Each run
 * owns three nodes: a start anchor, an end anchor and a dimension. connect and addTarget wire
 * nodes together by adding each to the other's targets or dependencies list. applyConstraint does
 * the resolving. Once the nodes that its two anchors point at are resolved, it derives the size
 * from matchConstraintsType where allowed, then places the start and end anchors using margins and
 * bias. The two getTarget methods map a ConstraintAnchor to the node it points at in the target
 * widget's runs.
 */
package layout;

import androidx.constraintlayout.solver.widgets.analyzer.Dependency;

import constraint.ConstraintAnchor;
import constraint.ConstraintWidget;

import support.EnumMapping;

public abstract class WidgetRun implements Dependency {
    /**
     * Selects the sizing branch in applyConstraint: 0 fills the space between the anchors, 1 uses
     * the wrapped size capped by that space, 2 takes a percentage of the parent, and 3 applies the
     * dimension ratio to the other axis.
     */
    public int matchConstraintsType;
    public ConstraintWidget widget;
    public RunGroup runGroup;
    /**
     * Only the value 3 lets applyConstraint derive the size. With any other value the dimension
     * must already be resolved, or applyConstraint returns before placing the anchors.
     */
    public int dimensionBehavior;
    public final DimensionDependency dimension = new DimensionDependency(this);
    /**
     * applyConstraint resolves both anchors so that end minus start equals the dimension value.
     */
    public final DependencyNode startAnchor = new DependencyNode(this);
    public final DependencyNode endAnchor = new DependencyNode(this);
    public boolean resolvedValue = false;
    public int resolutionStep = 0;
    public int ratioSide = 1;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Makes end one of start's targets and start one of end's dependencies. The margin is stored
     * on start and replaces any earlier margin there.
     */
    public static void connect(DependencyNode start, DependencyNode end, int margin) {
        start.targets.add(end);
        start.margin = margin;
        end.dependencies.add(start);
    }

    /**
     * Unlike connect, this records a margin factor and the dimension node it applies to instead of
     * a fixed margin. node also gains this run's own dimension as a target.
     */
    public final void addTarget(DependencyNode node, DependencyNode target, int margin, DimensionDependency dimensionDependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = margin;
        node.marginDependency = dimensionDependency;
        target.dependencies.add(node);
        dimensionDependency.dependencies.add(node);
    }

    // A positive maximum size replaces the minimum clamp.
    public final int clampDimension(int size, int orientation) {
        int maxSize;
        int value;
        if (orientation == 0) {
            maxSize = this.widget.maxWidth;
            value = Math.max(this.widget.minWidth, size);
            // Example: minWidth 50, maxWidth 0 and size 30 give 50. With maxWidth 100 the same
            // size gives 30, because only the maximum is then applied.
            if (maxSize > 0) value = Math.min(maxSize, size);
            if (value == size) return size;
        } else {
            maxSize = this.widget.maxHeight;
            value = Math.max(this.widget.minHeight, size);
            if (maxSize > 0) value = Math.min(maxSize, size);
            if (value == size) return size;
        }
        return value;
    }

    public long getResolvedSize() {
        // An unresolved dimension reports 0.
        return this.dimension.resolved ? (long) this.dimension.value : 0L;
    }

    /**
     * Apply horizontal/vertical constraints.
     *
     * @param startAnchor the start anchor to constrain
     * @param endAnchor   the end anchor to constrain
     * @param orientation the orientation to constrain
     */
    public final void applyConstraint(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTarget(startAnchor);
        DependencyNode endTarget = getTarget(endAnchor);
        // Nothing changes until both target nodes are resolved, so the call can be repeated as the
        // graph resolves further.
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Example: a start target at 0 with margin 10 and an end target at 200 with margin 20 give
        // start 10, end 180 and targetSize 170.
        int start = startTarget.value + startAnchor.getMargin();
        int end = endTarget.value - endAnchor.getMargin();
        int targetSize = end - start;

        // Sizes are only derived here when dimensionBehavior is 3 and nothing has resolved the
        // dimension already.
        if (!this.dimension.resolved && this.dimensionBehavior == 3) {
            switch (this.matchConstraintsType) {
                case 0:
                    this.dimension.resolve(clampDimension(targetSize, orientation));
                    break;
                case 1:
                    // The wrapped size is clamped to min and max, but is never larger than the
                    // space between the anchors: wrapped 200 with targetSize 170 gives 170.
                    this.dimension.resolve(Math.min(clampDimension(this.dimension.wrappedValue, orientation), targetSize));
                    break;
                case 2:
                    ConstraintWidget constraintWidget = this.widget;
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        DependencyNode parentSize = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).dimension;
                        if (parentSize.resolved) {
                            // Adding 0.5 before truncating rounds to nearest: a parent of 301 at
                            // 0.5 gives 150.5 + 0.5, so 151. If the parent's size is not yet
                            // resolved, the dimension stays unresolved.
                            int newSize = (int) ((parentSize.value * (orientation == 0 ? constraintWidget.percentWidth : constraintWidget.percentHeight)) + 0.5f);
                            newSize = clampDimension(newSize, orientation);
                            this.dimension.resolve(newSize);
                        }
                    }
                    break;
                case 3:
                    // Skipped when both runs use dimension behaviour 3 and match constraints
                    // type 3, since each would wait for the other.
                    if (this.widget.horizontalRun.dimensionBehavior != 3 || this.widget.horizontalRun.matchConstraintsType != 3 || this.widget.verticalRun.dimensionBehavior != 3 || this.widget.verticalRun.matchConstraintsType != 3) {
                        // The size comes from the other axis: a horizontal run reads the vertical
                        // dimension, and a vertical run reads the horizontal one.
                        DependencyNode limitDimension = (orientation == 0 ? this.widget.verticalRun : this.widget.horizontalRun).dimension;
                        if (limitDimension.resolved) {
                            float ratio = widget.dimensionRatio;
                            int value;
                            // Height is width divided by ratio, and width is ratio times height.
                            // With ratio 2, a resolved height of 100 gives width 200, and a
                            // resolved width of 100 gives height 50.
                            if (orientation == 1) {
                                value = (int) ((limitDimension.value / ratio) + 0.5f);
                            } else {
                                value = (int) ((ratio * limitDimension.value) + 0.5f);
                            }
                            this.dimension.resolve(value);
                        }
                    }
                    break;
            }
        }

        if (!this.dimension.resolved) {
            return;
        }

        if (this.dimension.value == targetSize) {
            // we ended up with a fixed size, just constraint to it
            this.startAnchor.resolve(start);
            this.endAnchor.resolve(end);
            return;
        }
        float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
        // When both anchors point at the same node, margins are dropped and the widget is centred
        // on that node with bias 0.5.
        if (startTarget == endTarget) {
            start = startTarget.value;
            end = endTarget.value;
            bias = 0.5f;
        }
        // Free space is split by bias. Start 10, end 180, dimension 100 and bias 0.5 give 10 + 0.5
        // + 70 × 0.5 = 45.5, truncated to 45, so end is 145.
        this.startAnchor.resolve((int) (start + 0.5f + (((end - start) - this.dimension.value) * bias)));
        this.endAnchor.resolve(this.startAnchor.value + this.dimension.value);
    }

    /**
     * Unlike getTarget(ConstraintAnchor), the caller picks the run by orientation; unlisted
     * ordinals and unconnected anchors give null.
     */
    public static DependencyNode getTarget(ConstraintAnchor constraintAnchor, int orientation) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetConstraintWidget = target.owner;
        WidgetRun targetWidgetRun = orientation == 0 ? targetConstraintWidget.horizontalRun : targetConstraintWidget.verticalRun;
        // Ordinals 1 and 2 both give the start node, and 3 and 4 the end node, of the run chosen
        // by orientation.
        switch (EnumMapping.ordinal(target.type)) {
            case 1:
            case 2:
                return targetWidgetRun.startAnchor;
            case 3:
            case 4:
                return targetWidgetRun.endAnchor;
            default:
                return null;
        }
    }

    public static DependencyNode getTarget(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetConstraintWidget = target.owner;
        WidgetRun targetWidgetRun;
        // Here the ordinal picks the run as well: 1 is horizontal start, 2 vertical start, 3
        // horizontal end, 4 vertical end, and 5 the vertical run's baseline.
        switch (EnumMapping.ordinal(target.type)) {
            case 1:
                targetWidgetRun = targetConstraintWidget.horizontalRun;
                return targetWidgetRun.startAnchor;
            case 2:
                targetWidgetRun = targetConstraintWidget.verticalRun;
                return targetWidgetRun.startAnchor;
            case 3:
                targetWidgetRun = targetConstraintWidget.horizontalRun;
                return targetWidgetRun.endAnchor;
            case 4:
                targetWidgetRun = targetConstraintWidget.verticalRun;
                return targetWidgetRun.endAnchor;
            case 5:
                return targetConstraintWidget.verticalRun.baseline;
            default:
                return null;
        }
    }

    public abstract void resetSolver();

    public abstract void updateDirection();

    public abstract boolean isResolved();

    public abstract void applyToWidget();
}
