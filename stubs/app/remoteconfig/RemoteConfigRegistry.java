/*
 * Stand-in for Firebase Remote Config's component registry: holds the default RemoteConfig.
 */
package remoteconfig;

public final class RemoteConfigRegistry {
    private final RemoteConfig defaultConfig = new RemoteConfig();

    public RemoteConfig getDefault() {
        return defaultConfig;
    }
}
