/*
 * Implements c71 so that a only passes one fixed failure message to p61.c.b and ignores its
 * argument.
 */
package unnamed;

public class BreadcrumbRegistrationListener implements c71 {

    @Override
    public void a(final j81 receiver) {
        p61.c.b("Could not register handler for breadcrumbs events.");
    }
}
