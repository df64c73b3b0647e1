package unnamed;

/**
 * Abstract subclass of AbstractSafeParcelable that declares no members of its own.
 */
public abstract class AbstractBaseTask extends AbstractSafeParcelable{


}
