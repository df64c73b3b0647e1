/*
 * Singleton filter accepting i only when u70.a.f(i) is non-null.
 */
package unnamed;

public final class NonNullIndexFilter implements rb0 {

  public static final rb0 INSTANCE = new NonNullIndexFilter();

  @Override
  public final boolean f(int i) {
    return u70.a.f(i) != null;
  }
}
