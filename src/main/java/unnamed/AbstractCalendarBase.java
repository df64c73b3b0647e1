package unnamed;

public abstract class AbstractCalendarBase extends AbstractSafeParcelable {
}
