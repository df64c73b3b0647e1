/*
 * Deprecated interface adding nothing to the ResultCallback4 members it extends.
 */
package unnamed;

@Deprecated
public interface LegacyApiMarker extends ResultCallback4 {
}
