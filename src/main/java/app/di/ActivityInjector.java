/*
 * Injection entry point that receives SplashActivity to fill its injected members.
 */
package app.di;

import com.BRALEFEN.appchoices.SplashActivity;

public interface ActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
