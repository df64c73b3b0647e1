package unnamed;

/**
 * Resolves one dimension of a run: horizontal for a {@link c7}, vertical otherwise.
 * Once resolved, every dependent is notified.
 */
public class DimensionAnchor extends x6 {

  public int pendingValue;

  public DimensionAnchor(g7 run) {
    super(run);
    if (run instanceof c7) {
      this.e = x6.a.HORIZONTAL_DIMENSION;
    } else {
      this.e = x6.a.VERTICAL_DIMENSION;
    }
  }

  @Override
  public void c(int value) {
    // Only the first call takes effect. Once j is set, later values are dropped and dependents are
    // not notified again.
    if (j) {
      return;
    }
    j = true;
    g = value;
    for (v6 target : k) {
      target.a(target);
    }
  }
}
