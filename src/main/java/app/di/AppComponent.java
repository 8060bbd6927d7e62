package app.di;

/**
 * The application's component, as HiltApplication reads it.
 */
public interface AppComponent {
}
