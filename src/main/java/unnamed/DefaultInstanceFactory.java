/*
 * Shared singleton provider that returns a fresh iw on each get(). The result passes a non-null
 * check carrying the @Provides error message.
 */
package unnamed;

public final class DefaultInstanceFactory implements ub2 {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    @Override
    public final Object get() {

        iw result = new iw();
        ViewUtils.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
