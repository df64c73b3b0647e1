/*
 * Abstract KeyFrame with an index defaulting to -1 and no names.
 */
package unnamed;

import java.util.HashSet;

public abstract class BaseListItem extends KeyFrame {

    public int index = -1;

    @Override
    public void addNames(HashSet<String> stringSet) {
    }
}
