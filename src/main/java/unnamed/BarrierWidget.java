/*
 * Constraint widget that places a single line anchor inside its parent container and feeds that
 * position to a LinearSystem. Its place comes from, in order of priority, a start margin, an end
 * margin or a ratio of the parent's extent, with -1 meaning unset. setAnchorMargin can instead pin
 * it to a resolved value for one pass. f adds the equations before solving and U reads the solved
 * value back.
 */
package unnamed;

import java.util.HashMap;

public class BarrierWidget
  extends ConstraintWidget
{
  public ConstraintAnchor anchor = this.J;
  public int endMargin = -1;
  public boolean resolved;
  public float ratio = -1.0F;
  public int startMargin = -1;
  public int orientation = 0;
  
  public BarrierWidget() 
  {
    // R and Q are made to hold only this anchor, so every slot refers to the one active line.
    this.R.clear();
    this.R.add(this.anchor);
    int length = this.Q.length;
    for (int i = 0; i < length; i += 1)
    {
      this.Q[i] = this.anchor;
    }
  }
  
  @Override
  public boolean E()
  {
    return this.resolved;
  }
  
  @Override
  public boolean F()
  {
    return this.resolved;
  }
  
  @Override
  public void U(LinearSystem system, boolean optimize)
  {
    if (this.U == null) {
      return;
    }
    // Orientation 1 stores the solved position in Z with a0 zeroed; any other value stores it in
    // a0 with Z zeroed.
    int value = system.o(this.anchor);
    if (this.orientation == 1)
    {
      this.Z = value;
      this.a0 = 0;
      N(this.U.q());
      S(0);
      return;
    }
    this.Z = 0;
    this.a0 = value;
    S(this.U.w());
    N(0);
  }
  
  @Override
  public void f(LinearSystem system, boolean optimize)
  {
    ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
    ConstraintWidget parent = (ConstraintContainer)this.U;
    if (parent == null) {
      return;
    }
    ConstraintAnchor begin = parent.n(ConstraintAnchor.Type.LEFT);
    ConstraintAnchor end = parent.n(ConstraintAnchor.Type.RIGHT);
    // Defaults to the parent's left and right anchors and the first T entry; orientation 0
    // switches to top, bottom and the second entry.
    boolean parentWrapContent = (this.U != null) && (this.U.T[0] == wrapContent);
    if (this.orientation == 0)
    {
      begin = parent.n(ConstraintAnchor.Type.TOP);
      end = parent.n(ConstraintAnchor.Type.BOTTOM);
      parentWrapContent = (this.U != null) && (this.U.T[1] == wrapContent);
    }
    // A value set by setAnchorMargin is applied as a fixed position once and then cleared, so the
    // next pass falls back to the margins or ratio.
    if ((this.resolved) && (this.anchor.c))
    {
      SolverVariable guide = system.l(this.anchor);
      system.e(guide, this.anchor.d());
      if (this.startMargin != -1)
      {
        if (parentWrapContent) {
          system.f(system.l(end), guide, 0, 5);
        }
      }
      else if ((this.endMargin != -1) && (parentWrapContent))
      {
        SolverVariable parentEnd = system.l(end);
        system.f(guide, system.l(begin), 0, 5);
        system.f(parentEnd, guide, 0, 5);
      }
      this.resolved = false;
      return;
    }
    if (this.startMargin != -1)
    {
      SolverVariable guide = system.l(this.anchor);
      system.d(guide, system.l(begin), this.startMargin, 8);
      if (parentWrapContent) {
        system.f(system.l(end), guide, 0, 5);
      }
    }
    else if (this.endMargin != -1)
    {
      SolverVariable guide = system.l(this.anchor);
      SolverVariable parentEnd = system.l(end);
      system.d(guide, parentEnd, -this.endMargin, 8);
      if (parentWrapContent)
      {
        system.f(guide, system.l(begin), 0, 5);
        system.f(parentEnd, guide, 0, 5);
      }
    }
    else if (this.ratio != -1.0F)
    {
      // relative position: guide = ratio * parent end
      SolverVariable guide = system.l(this.anchor);
      // Example: ratio 0.25 with the parent end at 800 puts the guide at 200.
      SolverVariable parentEnd = system.l(end);
      float percent = this.ratio;
      ArrayRow row = system.m();
      row.e.c(guide, -1.0F);
      row.e.c(parentEnd, percent);
      system.c(row);
    }
  }
  
  @Override
  public boolean g()
  {
    return true;
  }
  
  @Override
  public void k(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> map)
  {
    super.k(widget, map);
    BarrierWidget other = (BarrierWidget)widget;
    this.ratio = other.ratio;
    this.startMargin = other.startMargin;
    this.endMargin = other.endMargin;
    // Goes through setOrientation so the anchor and lists are rebuilt, not just the field copied.
    setOrientation(other.orientation);
  }
  
  @Override
  public ConstraintAnchor n(ConstraintAnchor.Type type)
  {
    // Ordinals 2 and 4 yield the anchor only in orientation 0, and 1 and 3 only in orientation 1;
    // 0 and 5 to 8 yield null, and a wrong-orientation request ends in an AssertionError.
    switch (type.ordinal())
    {
    default: 
      break;
    case 2: 
    case 4: 
      if (this.orientation == 0) {
        return this.anchor;
      }
      break;
      
    case 1: 
    case 3: 
      if (this.orientation == 1) {
        return this.anchor;
      }
      break;
    case 0: 
    case 5: 
    case 6: 
    case 7: 
    case 8: 
      return null;
    }
    throw new AssertionError(type.name());
  }
  
  public void setAnchorMargin(int margin)
  {
    ConstraintAnchor target = this.anchor;
    target.b = margin;
    target.c = true;
    this.resolved = true;
  }
  
  public void setOrientation(int newOrientation)
  {
    // An unchanged value returns early and leaves the lists as they are.
    if (this.orientation == newOrientation) {
      return;
    }
    this.orientation = newOrientation;
    this.R.clear();
    if (this.orientation == 1) {
      this.anchor = this.I;
    } else {
      this.anchor = this.J;
    }
    this.R.add(this.anchor);
    int length = this.Q.length;
    for (int i = 0; i < length; i += 1)
    {
      this.Q[i] = this.anchor;
    }
  }
}
