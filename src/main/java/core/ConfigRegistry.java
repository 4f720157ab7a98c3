package core;

/**
 * Holder of the one SharedConfig.
 */
public final class ConfigRegistry {
    public static final SharedConfig sharedConfig = new SharedConfig();

    private ConfigRegistry() {
    }
}
