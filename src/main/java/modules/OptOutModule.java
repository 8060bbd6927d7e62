package modules;

/**
 * The opt-out bindings' module; its bindings are built by app.di.ServiceProvider.
 */
public final class OptOutModule {
}
