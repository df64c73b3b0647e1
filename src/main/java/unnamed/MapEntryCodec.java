/*
 * Contract for sizing a map entry and writing it to a ProtoWriter.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryCodec<T extends ExtensionField<T>> {

    public abstract int computeSize(Map.Entry<?, ?> entry);

    public abstract void writeTo(ProtoWriter writer, Map.Entry<?, ?> entry);

}
