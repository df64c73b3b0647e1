/*
 * Empty subclass of DialogLifecycleCallback that adds no members.
 */
package unnamed;

public class AlertDialogBase extends DialogLifecycleCallback
{}
