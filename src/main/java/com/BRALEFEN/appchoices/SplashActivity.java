/*
 * Shows the splash screen while background work starts. onCreate gets the HostViewModel and
 * launches two coroutines on the IO dispatcher in its scope, one for syncing and one for
 * refreshing, so they outlive this activity's own lifecycle scope. It then keeps the system splash
 * on screen and runs a delay coroutine tied to the activity's lifecycle.
 */
package com.BRALEFEN.appchoices;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.BRALEFEN.appchoices.ui.screen.HostViewModel;

import app.di.HiltComponentActivity;
import app.di.SplashDelaySuspendKt;

import host.HostRefreshSuspendKt;
import host.HostSyncSuspendKt;

/**
 * @SplashActivity: Splash screen of the application
 *
 * @HostViewModel: Started on the IO dispatcher while the splash is shown
 * */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends HiltComponentActivity {

  /**
   * The lazy builds the view model from this activity's store and default factory the first time
   * getValue is called.
   */
  public final ViewModelLazy<HostViewModel> viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(HostViewModel.class),
      this::getViewModelStore,
      this::getDefaultViewModelProviderFactory,
      this::getDefaultViewModelCreationExtras);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    HostViewModel hostViewModel = viewModel.getValue();
    CoroutineScope scope = ViewModelKt.getViewModelScope(hostViewModel);
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT,
        (s, c) -> HostSyncSuspendKt.HostSyncSuspend(hostViewModel, c));

    // getValue returns the instance already cached at the previous call, so both coroutines work
    // on one view model.
    HostViewModel refreshViewModel = viewModel.getValue();
    BuildersKt.launch(ViewModelKt.getViewModelScope(refreshViewModel), ioDispatcher, CoroutineStart.DEFAULT,
        (s, c) -> HostRefreshSuspendKt.HostRefreshSuspend(refreshViewModel, c));

    // The splash API is only installed on API 31 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
      // The condition's value is lost; the splash stays until MainActivity replaces this activity.
      splashScreen.setKeepOnScreenCondition(() -> true);
    }

    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
    // launchWhenCreated starts the delay once the lifecycle is at least CREATED and suspends it
    // while the lifecycle is below that state.
    lifecycleScope.launchWhenCreated(
        (s, c) -> SplashDelaySuspendKt.SplashDelaySuspend(this, c));
  }
}
