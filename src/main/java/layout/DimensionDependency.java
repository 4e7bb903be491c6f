/*
 * A size node of a run, which stores the wrapped size its content measured alongside its value.
 */
package layout;

/**
 * The size node of a WidgetRun (constraintlayout's analyzer DimensionDependency, package-private
 * there), with the wrapped size its content measured.
 */
public class DimensionDependency extends DependencyNode {
    public int wrappedValue;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
