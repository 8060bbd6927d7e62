/*
 * Shows the app's Compose content and records that the tutorial has been shown. onCreate reads the
 * tutorial flag from the preferences, asks for notification permission where needed, builds the
 * Compose content from that flag and attaches it to the window. It then starts the advertising-ID
 * dialog coroutine in the activity's lifecycle scope. The flag is saved as true only after the
 * content has been built, so the first launch still receives false.
 */
package com.BRALEFEN.appchoices;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import analytics.Analytics;

import app.choices.companies.ChoicesPrefsSource;
import app.choices.companies.ChoicesSource;

import app.di.AdvertisingIdDialogSuspendKt;
import di.ContentLambda;
import app.di.HiltAppCompatActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * @MainActivity: Shows the Compose content of the application.
 *
 * @ChoicesPrefsSource: To save that the tutorial was shown
 * */
public final class MainActivity extends HiltAppCompatActivity {

  public ChoicesSource localRepository;

  public Analytics analytics;

  /**
   * The injected repository must be a ChoicesPrefsSource, because onCreate casts it; any other
   * type throws ClassCastException.
   */
  public final ChoicesSource getLocalRepository() {
    return localRepository;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The flag is read before it is written below, so on first launch the content is built with
    // false and from then on with true.
    boolean isTutorialShown = ((ChoicesPrefsSource) getLocalRepository()).getPrefs()
        .getBoolean("IS_TUTORIAL_SHOWN", false);

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so the request is
    // made only there and only if it is not yet granted.
    if ((ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
      requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1988);
    }

    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(320032794, true,
        new ContentLambda(isTutorialShown, this, 2));
    // If the content frame already holds a ComposeView, it is reused rather than stacking a second
    // one.
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingView;
    if (childAt instanceof ComposeView) {
      existingView = (ComposeView) childAt;
    } else {
      existingView = null;
    }
    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent((Function2) content);
    } else {
      // Attach a new Compose view and register the view tree owners on the decor view
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent((Function2) content);
      View decorView = getWindow().getDecorView();
      // Each owner is set only when the decor view lacks one, so owners set elsewhere are not
      // overwritten.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        ViewTreeLifecycleOwner.set(decorView, this);
      }
      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        ViewTreeViewModelStoreOwner.set(decorView, this);
      }
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
      }
      setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // The lifecycle scope cancels the dialog coroutine when the activity is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (s, c) -> AdvertisingIdDialogSuspendKt.AdvertisingIdDialogSuspend(this, c));

    if (!isTutorialShown) {
      ((ChoicesPrefsSource) getLocalRepository()).getPrefs().edit().putBoolean("IS_TUTORIAL_SHOWN", true).apply();
    }
  }
}
