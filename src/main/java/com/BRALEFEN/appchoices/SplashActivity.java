package com.BRALEFEN.appchoices;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.u_2;

import builders.Coroutines;

import com.BRALEFEN.appchoices.ui.screen.HostViewModel;

import conditions.KeepOnScreenCondition;

import coroutines.DispatcherPool;
import coroutines.Extensions;
import coroutines.Scope;

import app.di.HiltComponentActivity;
import app.di.SplashDelaySuspend;
import di.SplashLambda;

import host.HostRefreshSuspend;
import host.HostSyncSuspend;

import ktx.ClassReferences;

import producers.ExtrasLambda;

import scheduling.IoDispatcher;

import splash.Api31SplashScreenImpl;
import splash.SplashScreenImpl;

/**
 * @SplashActivity: Splash screen of the application
 *
 * @HostViewModel: Started on the IO dispatcher while the splash is shown
 * */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends HiltComponentActivity {

  /**
   * The view model is created on the first getValue call, and both calls below return the same
   * cached instance.
   */
  public final ViewModelLazy viewModel = new ViewModelLazy(ClassReferences.of(HostViewModel.class),
      new SplashLambda(this, 1),
      new SplashLambda(this, 0),
      new ExtrasLambda(null, 14, this));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    HostViewModel hostViewModel = (HostViewModel) viewModel.getValue();
    Scope scope = Extensions.scopeOf(hostViewModel);
    IoDispatcher ioDispatcher = DispatcherPool.IO;
    // Both jobs run on the IO dispatcher in the view model's scope, so they continue across
    // activity recreation and stop when the model is cleared.
    Coroutines.launch(scope, ioDispatcher, 0,
        new HostSyncSuspend(hostViewModel, null), 2);

    HostViewModel refreshViewModel = (HostViewModel) viewModel.getValue();
    Coroutines.launch(Extensions.scopeOf(refreshViewModel), ioDispatcher, 0,
        new HostRefreshSuspend(refreshViewModel, null), 2);

    // The splash API is only installed on API 31 and above, so the inner check always picks
    // Api31SplashScreenImpl.
    if (Build.VERSION.SDK_INT >= 31) {
      SplashScreenImpl splashScreen = Build.VERSION.SDK_INT >= 31 ? new Api31SplashScreenImpl(this)
          : new SplashScreenImpl(this);
      splashScreen.install();
      splashScreen.setKeepOnScreenCondition(new KeepOnScreenCondition(5));
    }

    LifecycleCoroutineScopeImpl lifecycleScope = Extensions.lifecycleScope(this);
    // Launched in the activity's lifecycle scope, so the delay stops if the activity is destroyed.
    Coroutines.launch(lifecycleScope, null, 0, new u_2(lifecycleScope,
        new SplashDelaySuspend(this, null), null), 3);
  }
}
