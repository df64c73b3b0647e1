/*
 * Combines MessageDefaultInstance with Cloneable and adds copy(), which returns another
 * CloneableMessage.
 */
package unnamed;

public interface CloneableMessage extends MessageDefaultInstance, Cloneable
{
    CloneableMessage copy();
}
