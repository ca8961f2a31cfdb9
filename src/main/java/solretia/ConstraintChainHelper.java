/*
 * Resolves one layout node for a widget whose position comes from a begin offset, an end offset or
 * a percent. The node is positioned either from a parent edge plus a margin or from a percentage
 * of a target value. applyConstraints wires up the target and dependent links, resolve computes
 * the value, and applyEnd writes it back. Orientation 1 uses the horizontal runs and any other
 * value uses the vertical runs.
 */
package solretia;

public class ConstraintChainHelper extends BaseConstraintHelper
{
    public ConstraintChainHelper(Subscription threadPool) {
        super(threadPool);

        threadPool.horizontal.update();
        threadPool.vertical.update();

        orientation = ((ConstraintWidget) threadPool).getOrientation();
    }

    @Override
    public void update()
    {
        node.apply();
    }

    @Override
    public void reset()
    {
        // Both flags are cleared, so the next resolve pass recomputes instead of returning early.
        node.resolved = false;
        sibling.resolved = false;
    }

    private void addDependency(ViewEvent pool)
    {
        // The link is recorded in both directions: the node lists pool as a dependent, and pool
        // lists the node as a target.
        node.dependents.add(pool);
        pool.targets.add(node);
    }

    @Override
    public void resolve(LayoutEvent event)
    {
        // Nothing is computed until the node is resolvable and not yet resolved, so a repeated
        // call is a no-op until reset.
        if (!node.resolvable)
            return;

        if (node.resolved)
            return;

        ViewEvent target = node.targets.get(0);
        ConstraintWidget currentWidget = (ConstraintWidget) widget;
        // Adding 0.5f rounds a non-negative product to the nearest integer, for example a target
        // value of 400 with percent 0.25 gives 100.5, which becomes 100.
        int width  = (int)(target.value * (float)currentWidget.getPercent() + 0.5f);
        node.resolve(width);
    }

    @Override
    public void applyConstraints()
    {
        ConstraintWidget currentWidget = (ConstraintWidget) widget;
        int marginLeft = currentWidget.getBeginOffset();
        int marginRight = currentWidget.getEndOffset();
        currentWidget.getPercent();

        if (currentWidget.getOrientation() == 1) {

            // A value of -1 means the offset is unset, and the begin offset is checked before the
            // end offset.
            if (marginLeft != -1) {
                node.targets.add(widget.parent.horizontal.end);
                widget.parent.horizontal.end.dependents.add(node);
                node.margin = marginLeft;

            } else if (marginRight != -1) {
                node.targets.add(widget.parent.horizontal.start);
                widget.parent.horizontal.start.dependents.add(node);
                // The end offset is stored negated.
                node.margin = -marginRight;

            } else {
                // With neither offset set, the node is marked as a boundary and anchored to the
                // parent's start.
                node.isBoundary = true;
                node.targets.add(widget.parent.horizontal.start);
                widget.parent.horizontal.start.dependents.add(node);
            }

            // The widget's own end and start then depend on this node.
            addDependency(widget.horizontal.end);
            addDependency(widget.horizontal.start);

        } else {

            if (marginLeft != -1) {
                node.targets.add(widget.parent.vertical.end);
                widget.parent.vertical.end.dependents.add(node);
                node.margin = marginLeft;

            } else if (marginRight != -1) {
                node.targets.add(widget.parent.vertical.start);
                widget.parent.vertical.start.dependents.add(node);
                node.margin = -marginRight;

            } else {
                node.isBoundary = true;
                node.targets.add(widget.parent.vertical.start);
                widget.parent.vertical.start.dependents.add(node);
            }

            addDependency(widget.vertical.end);
            addDependency(widget.vertical.start);

        }
    }

    @Override
    public void applyEnd() {
        // By now the node holds the value computed in resolve.
        int value = node.value;
        if (((ConstraintWidget) widget).getOrientation() == 1) {
            widget.setHorizontalPosition(value);
        } else {
            widget.setVerticalPosition(value);
        }
    }

    @Override
    public boolean canSkip() {
        return false;
    }
}
