package modules;

/**
 * The network bindings' module; its bindings are built by app.di.ServiceProvider.
 */
public final class NetworkModule {
}
