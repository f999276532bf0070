/*
 * Dependency-graph run for a widget cast to f that resolves one node, h, along the axis chosen by
 * the widget's A0 field. d() links h to a node of the parent W, either with a fixed offset from x0
 * or y0, or with the b flag set when neither offset is given. d() also makes this widget's own run
 * nodes depend on h. a() then computes h from the parent node scaled by w0, and e() copies the
 * resolved value back to the widget's b0 or c0.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.f;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class BarrierWidgetRun extends WidgetRun {
    public BarrierWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        this.b.d.f();
        this.b.e.f();
        // Copies A0, the value every method here uses to pick the axis (1 selects the d branch),
        // into this run's f field.
        this.f = ((f) constraintWidget).A0;
    }

    @Override
    public final void a(NodeDependency dependency) {
        DependencyNode dependencyNode = this.h;
        // Skips unless h has c set and j still clear.
        if (!dependencyNode.c || dependencyNode.j) {
            return;
        }
        // Only the first entry of l is read; d() adds exactly one parent node to h.l, while
        // addTarget only adds to h.k.
        DependencyNode firstTarget = (DependencyNode) dependencyNode.l.get(0);
        f widget = (f) this.b;
        // Adding 0.5 before the int cast rounds non-negative products to nearest: a target g of
        // 300 with w0 0.25 gives (int) 75.5 = 75, and g 301 with w0 0.5 gives (int) 151.0 = 151.
        dependencyNode.d((int) (firstTarget.g * widget.w0 + 0.5F));
    }

    @Override
    public final void d() {
        ConstraintWidget constraintWidget = this.b;
        f widget = (f) constraintWidget;
        int relativeBegin = widget.x0;
        int relativeEnd = widget.y0;
        int orientation = widget.A0;
        DependencyNode dependencyNode = this.h;
        // A0 of 1 ties h to the parent's d nodes and this widget's d run nodes; any other value
        // uses the e nodes instead.
        if (orientation == 1) {
            // x0 wins over y0: a begin offset links h to the parent's h node with offset x0;
            // otherwise y0 links it to the parent's i node with offset -y0, so y0 = 20 gives f =
            // -20.
            if (relativeBegin != -1) {
                dependencyNode.l.add(constraintWidget.W.d.h);
                // The link is recorded both ways: h lists the parent node in l, and the parent
                // node lists h in k.
                this.b.W.d.h.k.add(dependencyNode);
                dependencyNode.f = relativeBegin;
            } else if (relativeEnd != -1) {
                dependencyNode.l.add(constraintWidget.W.d.i);
                this.b.W.d.i.k.add(dependencyNode);
                dependencyNode.f = -relativeEnd;
            } else {
                // With both offsets at -1, h is flagged b and tied to the parent's i node with no
                // offset.
                dependencyNode.b = true;
                dependencyNode.l.add(constraintWidget.W.d.i);
                this.b.W.d.i.k.add(dependencyNode);
            }
            addTarget(this.b.d.h);
            addTarget(this.b.d.i);
            return;
        }
        // The same three cases on the e axis.
        if (relativeBegin != -1) {
            dependencyNode.l.add(constraintWidget.W.e.h);
            this.b.W.e.h.k.add(dependencyNode);
            dependencyNode.f = relativeBegin;
        } else if (relativeEnd != -1) {
            dependencyNode.l.add(constraintWidget.W.e.i);
            this.b.W.e.i.k.add(dependencyNode);
            dependencyNode.f = -relativeEnd;
        } else {
            dependencyNode.b = true;
            dependencyNode.l.add(constraintWidget.W.e.i);
            this.b.W.e.i.k.add(dependencyNode);
        }
        addTarget(this.b.e.h);
        addTarget(this.b.e.i);
    }

    @Override
    public final void e() {
        ConstraintWidget constraintWidget = this.b;
        int orientation = ((f) constraintWidget).A0;
        DependencyNode dependencyNode = this.h;
        if (orientation == 1) {
            // Writes the resolved value g to b0 when A0 is 1, otherwise to c0.
            constraintWidget.b0 = dependencyNode.g;
        } else {
            constraintWidget.c0 = dependencyNode.g;
        }
    }

    @Override
    public final void f() {
        this.h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Registers dependencyNode as a dependent of h (h.k) and h as one of its targets
     * (dependencyNode.l), the same two-way linking d() uses for the parent.
     */
    public final void addTarget(DependencyNode dependencyNode) {
        DependencyNode ownNode = this.h;
        ownNode.k.add(dependencyNode);
        dependencyNode.l.add(ownNode);
    }
}
