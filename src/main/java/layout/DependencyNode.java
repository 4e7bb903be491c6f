/*
 * A single value in the layout graph, fixed once it is known and then passed on to the nodes that
 * wait on it. A node computes its own value only when every target has resolved. It takes the last
 * target that is not a size node as its position and adds the margin.
 */
package layout;

import androidx.constraintlayout.solver.widgets.analyzer.Dependency;

import java.util.ArrayList;
import java.util.List;

/**
 * A position or size in a WidgetRun's graph (constraintlayout's analyzer DependencyNode, whose links
 * are package-private there). Resolving it updates the nodes that depend on it; a node whose targets
 * have all resolved takes its one position target's value plus its margin.
 */
public class DependencyNode implements Dependency {
    final WidgetRun run;
    public int margin;
    public int marginFactor = 1;
    public DimensionDependency marginDependency;
    public int value;
    public boolean resolved;
    public final List<Dependency> dependencies = new ArrayList<>();
    public final List<DependencyNode> targets = new ArrayList<>();

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        // A node resolves once. Later calls cannot change its value, even with a different number.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        // Each dependent is updated in turn, which can resolve further nodes in a chain.
        for (Dependency dependency : this.dependencies) {
            dependency.update(this);
        }
    }

    // The margin counts marginFactor times the margin dimension when there is one, once it is known.
    @Override
    public void update(Dependency node) {
        DependencyNode position = null;
        for (DependencyNode target : this.targets) {
            // One unresolved target stops the update. The node is tried again when that target
            // resolves.
            if (!target.resolved) {
                return;
            }
            // When several position targets exist, the last one in the list wins.
            if (!(target instanceof DimensionDependency)) {
                position = target;
            }
        }
        if (position == null) {
            // A node whose targets are all size nodes never resolves through update.
            return;
        }
        if (this.marginDependency != null) {
            if (!this.marginDependency.resolved) {
                return;
            }
            // With marginFactor -1 and a margin dimension of 8, the margin becomes -8. A position
            // of 100 then resolves the node to 92.
            this.margin = this.marginFactor * this.marginDependency.value;
        }
        resolve(position.value + this.margin);
    }
}
