/*
 * An anchor records which widget owns it, which side it is, and how far from its target it sits.
 * The owner and the side are fixed when it is built.
 */
package constraint;

/**
 * One side of a ConstraintWidget (constraintlayout's ConstraintAnchor): its owner, its type, the
 * anchor it is connected to and the margin to it.
 */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final androidx.constraintlayout.solver.widgets.ConstraintAnchor.Type type;
    /**
     * Null until a connection is made.
     */
    public ConstraintAnchor target;
    /**
     * 0 unless set, which places the anchor right on its target.
     */
    public int margin;

    public ConstraintAnchor(ConstraintWidget owner, androidx.constraintlayout.solver.widgets.ConstraintAnchor.Type type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }
}
