/*
 * Fixes both type parameters of BaseCache to CacheItem and adds no members.
 */
package unnamed;

public final class ItemCache extends BaseCache<CacheItem, CacheItem> {
}
