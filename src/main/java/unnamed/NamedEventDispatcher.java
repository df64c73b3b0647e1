/*
 * Named dispatcher whose execute throws NullPointerException for a null event and otherwise does
 * nothing.
 */
package unnamed;

public final class NamedEventDispatcher implements EventDispatcher {
  public final String name;

  public NamedEventDispatcher(String name2) {
    this.name = name2;
  }

  @Override
  public final void execute(Event event, Object... messages) {
    if (event == null) {
      throw null;
    }
  }
}
