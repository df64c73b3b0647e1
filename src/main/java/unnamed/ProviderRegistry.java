/*
 * Fixed two-element array of providers, each built from a ProviderBase.forName result.
 */
package unnamed;

public final class ProviderRegistry {
    public static final ProviderBase[] PROVIDERS = new ProviderBase[] {
            new FirstProvider1(ProviderBase.forName("")),
            new SecondProvider(ProviderBase.forName(""))
    };
}
