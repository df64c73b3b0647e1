/*
 * Single-method interface that builds a gu from a bu request.
 */
package unnamed;

public interface RequestFactory {
    gu create(bu backendRequest);
}
