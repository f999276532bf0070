/*
 * Constraint widget that holds child widgets and passes its resets down to them. reset empties the
 * child list before resetting itself, resetSolverVariables resets each child with the same cache
 * after resetting itself, and invalidateChildren recurses only into children that are themselves
 * groups.
 */
package unnamed;
import androidx.constraintlayout.core.Cache;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
  public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

  @Override
  public void reset() {
    children.clear();
    super.reset();
  }

  @Override
  public final void resetSolverVariables(Cache store) {
    super.resetSolverVariables(store);
    int count = children.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = children.get(i);
      widget.resetSolverVariables(store);
    }
  }

  public void invalidateChildren() {
    if (this.children == null) {
      return;
    }
    int numberOfChildren = this.children.size();
    for (int i = 0; i < numberOfChildren; i++) {
      ConstraintWidget widget = this.children.get(i);
      if (widget instanceof WidgetGroup) {
        ((WidgetGroup) widget).invalidateChildren();
      }
    }
  }
}
