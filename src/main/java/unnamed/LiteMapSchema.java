/*
 * Implements MapSchema for ProtoMap values, which carry an immutable flag. Merging replaces an
 * immutable target with a new map before adding source entries. makeImmutable sets the flag and
 * isMutable reads it, and both map views return the ProtoMap object itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LiteMapSchema implements MapSchema {

    @Override // unnamed.MapSchema
    public final Map<?, ?> asMap(Object mapObject) {
        return (ProtoMap) mapObject;
    }

    /**
     * An empty source returns the target unchanged, whether or not it is immutable. Otherwise an
     * immutable target is replaced by a new ProtoMap, built from it when non-empty, so the
     * original is not modified. putAll lets source values win on shared keys: merging {a=1} into
     * {a=0, b=2} gives {a=1, b=2}.
     */
    @Override // unnamed.MapSchema
    public final Object mergeFrom(Object target, Object sourceMap) {
        ProtoMap mutForMerge = (ProtoMap) target;
        LinkedHashMap protoSourceMap = (ProtoMap) sourceMap;
        if (!protoSourceMap.isEmpty()) {
            if (mutForMerge.immutable) {
                if (mutForMerge.isEmpty()) {
                    mutForMerge = new ProtoMap();
                } else {
                    mutForMerge = new ProtoMap(mutForMerge);
                }
            }
            // The result may be a different object from target, so callers must keep the return
            // value.
            mutForMerge.ensureMutable();
            if (!protoSourceMap.isEmpty()) {
                mutForMerge.putAll(protoSourceMap);
            }
        }
        return mutForMerge;
    }

    @Override // unnamed.MapSchema
    public final int computeSize(int firedID, Object mapObject, Object entryObject) {
        ProtoMap protoMap = (ProtoMap) mapObject;
        MapMetadata metadata = (MapMetadata) entryObject;
        if (protoMap.isEmpty()) {
            return 0;
        }
        Iterator<?> entryIter = protoMap.entrySet().iterator();
        if (!entryIter.hasNext()) {
            return 0;
        }
        Map.Entry<?, ?> entry = (Map.Entry) entryIter.next();
        entry.getKey();
        entry.getValue();
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MapSchema
    public final Object newMutableMap(Object map) {
        // The argument is ignored; the new map comes from ProtoMap.emptyMap, and when that is
        // empty a plain new ProtoMap is returned.
        LinkedHashMap protoMap = ProtoMap.emptyMap;
        if (protoMap.isEmpty()) {
            return new ProtoMap();
        }
        return new ProtoMap(protoMap);
    }

    @Override // unnamed.MapSchema
    public final Object makeImmutable(Object map) {
        ((ProtoMap) map).immutable = true;
        return map;
    }

    @Override // unnamed.MapSchema
    public final MapEntryLite<?, ?> forMetadata(Object metadata) {
        MapMetadata mapMetadata = (MapMetadata) metadata;
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MapSchema
    public final boolean isMutable(Object map) {
        return !((ProtoMap) map).immutable;
    }

    @Override // unnamed.MapSchema
    public final Map<?, ?> asMapView(Object mapObject) {
        return (ProtoMap) mapObject;
    }
}
