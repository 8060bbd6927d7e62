package com.BRALEFEN.appchoices;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import analytics.Analytics;

import builders.Coroutines;

import common.ComposeSupport;

import compat.ContextChecks;

import app.choices.companies.ChoicesPrefsSource;
import app.choices.companies.ChoicesSource;

import composition.ComposableContent;

import coroutines.Extensions;

import app.di.AdvertisingIdDialogSuspend;
import di.ContentLambda;
import app.di.HiltAppCompatActivity;

import helpers.StateHelpers;

import support.LayoutDefaults;

/**
 * @MainActivity: Shows the Compose content of the application.
 *
 * @ChoicesPrefsSource: To save that the tutorial was shown
 * */
public final class MainActivity extends HiltAppCompatActivity {

  public ChoicesSource localRepository;

  public Analytics analytics;

  public final ChoicesSource getLocalRepository() {
    return localRepository;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before the flag is written at the end of onCreate, so the content built below still
    // sees the first-run value.
    boolean isTutorialShown = ((ChoicesPrefsSource) getLocalRepository()).prefs()
        .getBoolean("IS_TUTORIAL_SHOWN", false);

    // A non-zero result means not granted. Notification permission is only requested at runtime
    // from API 33 on.
    if ((ContextChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0
        && Build.VERSION.SDK_INT >= 33)) {
      requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1988);
    }

    ComposableContent content = ComposeSupport.composableLambda(320032794,
        new ContentLambda(isTutorialShown, this, 2), true);
    ViewGroup.LayoutParams layoutParams = LayoutDefaults.PARAMS;
    // If the content frame's first child is already a ComposeView, it is reused with new content
    // instead of a second view being added.
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingView;
    if (childAt instanceof ComposeView) {
      existingView = (ComposeView) childAt;
    } else {
      existingView = null;
    }
    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent(content);
    } else {
      // Attach a new Compose view and register the view tree owners on the decor view
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
      View decorView = getWindow().getDecorView();
      // Each owner is set on the decor view only if missing, so owners already there are kept.
      // ComposeView looks these owners up from the view tree.
      if (StateHelpers.findLifecycleOwner(decorView) == null) {
        StateHelpers.setLifecycleOwner(decorView, this);
      }
      if (Extensions.findViewModelStoreOwner(decorView) == null) {
        Extensions.setViewModelStoreOwner(decorView, this);
      }
      if (ComposeSupport.findSavedStateRegistryOwner(decorView) == null) {
        ComposeSupport.setSavedStateRegistryOwner(decorView, this);
      }
      setContentView(composeView, LayoutDefaults.PARAMS);
    }
    // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
    // destroyed.
    Coroutines.launch(Extensions.lifecycleScope(this), null, 0, new AdvertisingIdDialogSuspend(this, null), 3);

    // Written only on the first run. apply saves asynchronously.
    if (!isTutorialShown) {
      ((ChoicesPrefsSource) getLocalRepository()).prefs().edit().putBoolean("IS_TUTORIAL_SHOWN", true).apply();
    }
  }
}
