/*
 * Holds a SourceCache and two int settings, transportInternalMetadataStore and maxNumberOfSources,
 * as final fields set once in the constructor.
 */
package unnamed;

public final class BoundedSource implements EvictionPolicy {
    public final SourceCache cache;
    public final int transportInternalMetadataStore;
    public final int maxNumberOfSources;

    public BoundedSource(
            SourceCache compatDecoder,
            int metadataStore,
            int maxNumberOfSources) {

        this.cache = compatDecoder;
        this.transportInternalMetadataStore = metadataStore;
        this.maxNumberOfSources = maxNumberOfSources;
    }
}
