/*
 * A LayoutWidget that holds child widgets. reset clears the children before resetting itself, and
 * resetVariables passes the solver system down to each child. resolveChildren recurses into nested
 * groups, and addChild moves a widget away from any earlier parent.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetGroup extends LayoutWidget {
    public ArrayList<LayoutWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Children are dropped before the base reset runs.
        children.clear();
        super.reset();
    }

    @Override
    public void resetVariables(SolverSystemRef system) {
        super.resetVariables(system);
        // The count is read once, so the loop assumes the list does not change while variables are
        // reset.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            LayoutWidget widget = children.get(i);
            widget.resetVariables(system);
        }
    }

    public void resolveChildren() {
        ArrayList<LayoutWidget> widgets = children;
        if (widgets == null) {
            return;
        }
        int count = widgets.size();
        for (int i = 0; i < count; i++) {
            LayoutWidget widget = children.get(i);
            // Only nested groups are descended into, and other children are skipped.
            if (widget instanceof WidgetGroup) {
                ((WidgetGroup) widget).resolveChildren();
            }
        }
    }

    public void addChild(LayoutWidget widget) {
        // The widget is added before it leaves its old parent. If that parent is this same group,
        // remove drops the first copy, so the widget ends up in the list once, at the end. An old
        // parent that is not a WidgetGroup makes the cast throw.
        children.add(widget);
        if (widget.parent != null) {
            WidgetGroup container = (WidgetGroup) widget.parent;
            container.children.remove(widget);
            widget.parent = null;
        }
        widget.parent = this;
    }
}
