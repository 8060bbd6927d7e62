package com.BRALEFEN.appchoices;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.emoji2.text.x_2;

import com.google.android.gms.internal.measurement.l3_2;
import com.onesignal.internal.OneSignalImp;

import common.CollectionArbiter;
import common.CrashCore;

import app.choices.companies.ChoicesPrefsSource;
import app.choices.companies.ChoicesSource;

import configload.ConfigCompleteListener;
import configload.FetchContinuation;

import configtasks.ConfigSettingsTask;

import continuations.ResultContinuation;

import crashlytics.Crashlytics;

import app.di.HiltApplication;

import executors.ImmediateExecutor;

import fetch.FetchHandler;
import fetch.MetadataClient;

import firebase.CoreApp;

import java.util.HashMap;
import java.util.concurrent.Executor;

import push.PushSdk;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigRegistry;

import tasks.DefaultExecutors;
import tasks.ListenerEntry;
import tasks.MainThreadExecutor;
import tasks.TaskHandle;
import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * @App: Init class for the entire application
 *
 * Initializes push messaging, crash reporting and remote config.
 * */
public final class App extends HiltApplication {

  public ChoicesSource localRepository;

  @Override
  public final void onCreate() {
    super.onCreate();
    // A push setup failure is logged and sent to crash reporting instead of stopping the rest of
    // startup.
    try {
      ((OneSignalImp) PushSdk.lazyInstance.getValue()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
    } catch (Exception e) {
      Log.w("@@_app", e.getMessage(), e);
      String msg = e.getMessage();
      // getMessage can return null, and only a non-null message is passed to the crash log.
      if (msg != null) {
        Crashlytics.getInstance().core.log(msg);
      }
    }

    // Enables crash report collection and stores the choice
    CrashCore crashCore = Crashlytics.getInstance().core;
    // enabled is always TRUE here, so the manifest lookup and the key removal branches below never
    // run.
    Boolean enabled = Boolean.TRUE;
    CollectionArbiter arbiter = crashCore.arbiter;
    synchronized (arbiter) {
      if (enabled != null) {
        arbiter.setInManifest = false;
      }
      Boolean collectionEnabled;
      if (enabled != null) {
        collectionEnabled = enabled;
      } else {
        CoreApp firebaseApp = (CoreApp) arbiter.firebaseApp;
        firebaseApp.checkNotDeleted();
        collectionEnabled = arbiter.readManifestValue(firebaseApp.applicationContext);
      }
      arbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
      SharedPreferences.Editor editor = ((SharedPreferences) arbiter.preferences).edit();
      if (enabled != null) {
        // The choice is persisted so it is still in effect after a restart.
        editor.putBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      editor.apply();
      // When automatic collection is on, the pending task is resolved once. When it is off, a
      // resolved task is replaced by a fresh unresolved one so that later waiters block again.
      synchronized (arbiter.taskLock) {
        if (arbiter.isAutomaticDataCollectionEnabled()) {
          if (!arbiter.taskResolved) {
            ((TaskSource) arbiter.dataCollectionTask).setResult(null);
            arbiter.taskResolved = true;
          }
        } else if (arbiter.taskResolved) {
          arbiter.dataCollectionTask = new TaskSource();
          arbiter.taskResolved = false;
        }
      }
    }
    // CoreApp must be initialized before the CoreApp.getInstance call below.
    CoreApp.initialize(this);

    final ChoicesPrefsSource choicesPrefsSource = (ChoicesPrefsSource) localRepository;
    RemoteConfig remoteConfig = ((RemoteConfigRegistry) CoreApp.getInstance().get(RemoteConfigRegistry.class)).getDefault();

    // Remote config settings with a minimum fetch interval of zero
    x_2 settingsBuilder = new x_2();
    settingsBuilder.b = 0L;
    x_2 settings = new x_2(settingsBuilder);
    ConfigSettingsTask settingsTask = new ConfigSettingsTask(remoteConfig, 1, settings);
    Executor executor = remoteConfig.executor;
    l3_2.E(executor, settingsTask);
    // This runs before the fetch below completes, so it shows the values held before activation.
    Log.d(ChoicesPrefsSource.class.getSimpleName(), "Initial config: " + remoteConfig.getAll());

    // Fetches and activates the remote config
    FetchHandler fetchHandler = remoteConfig.fetchHandler;
    MetadataClient metadataClient = fetchHandler.metadataClient;
    long defaultInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
    // Uses the stored interval, or the handler default when none has been stored.
    long minimumFetchInterval = metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
    // The copy keeps the fetch-type header out of the handler's shared custom headers.
    HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
    TaskHandle cachedConfigs = fetchHandler.fetchedConfigsCache.get();
    FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
    // The fetch waits for the cached configs to load. Each onSuccessTask step runs only if the
    // previous one succeeded, so activation is skipped after a failed fetch.
    TaskImpl fetchAndActivate = cachedConfigs.continueWithTask(fetchHandler.executor, fetchContinuation)
        .onSuccessTask(ImmediateExecutor.INSTANCE, new ResultContinuation(7))
        .onSuccessTask(executor, new ActivateContinuation(remoteConfig));
    ConfigCompleteListener listener = new ConfigCompleteListener(remoteConfig, 0, choicesPrefsSource);
    MainThreadExecutor mainThread = DefaultExecutors.MAIN_THREAD;
    // Completion is delivered to the listener on the main thread.
    ListenerEntry entry = new ListenerEntry(mainThread, listener);
    fetchAndActivate.listeners.add(entry);
    fetchAndActivate.flushListeners();
  }
}
