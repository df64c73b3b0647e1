/*
 * Adds a mutable flag to option specs; clone casts the instance to ClientOptions and clones
 * through it.
 */
package unnamed;

public abstract class BaseCloneable implements ApiOptionsSpec, Cloneable {
    public boolean mutable;

    @Override
    public Object clone() {
        return (ClientOptions) ((ClientOptions) this).clone();
    }
}
