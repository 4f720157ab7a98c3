package core;

/**
 * Settings shared by the tool screens; loading ConfigRegistry creates the one instance.
 */
public final class SharedConfig {
}
