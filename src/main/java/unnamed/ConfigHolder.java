/*
 * Holds one ConfigLookup.ConfigEntry, fixed at construction in a public final field.
 */
package unnamed;

public class ConfigHolder {
    public final ConfigLookup.ConfigEntry config;

    public ConfigHolder(ConfigLookup.ConfigEntry config)
    {
        this.config = config;
    }
}
