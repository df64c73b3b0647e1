/*
 * Implements ModuleBase2 with a no-argument constructor and a single settable module field.
 */
package unnamed;

public class ModuleHolder implements ModuleBase2 {

    public ModuleHolder() {
    }

    public ModuleInstance module;
}
