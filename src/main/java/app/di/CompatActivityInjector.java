/*
 * Injection entry point that receives MainActivity to fill its injected members.
 */
package app.di;

import com.BRALEFEN.appchoices.MainActivity;

public interface CompatActivityInjector {
    void injectMainActivity(MainActivity activity);
}
