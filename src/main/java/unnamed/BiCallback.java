package unnamed;

/**
 * Interface used to supply code that receives two values.
 */
public interface BiCallback<T, U> {
    /**
     * Receives both values in one call, in declared order.
     */
    public void accept (T t, U u);
}
