/*
 * Gives tests the objects of the running test application's singleton component, cast to the
 * concrete classes their asserts need, so a test works on the very instances the app itself uses.
 */
package app

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.choices.companies.ChoicesPrefsSource
import app.choices.companies.CompaniesRepository
import app.di.ActivityRetainedComponent
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.optout.OptOutRequester
import com.BRALEFEN.appchoices.App

/** The objects of the app's own components, as the app wires them. */
class Components {
    val singleton = ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponent
    val prefs = singleton.localRepositoryProvider.get() as ChoicesPrefsSource
    val requester = singleton.helperProvider.get() as OptOutRequester
    val repository = singleton.optOutRepositoryProvider.get() as CompaniesRepository

    /**
     * Each call builds a new view-model component and retained component over the shared
     * singleton, so the view models see the handle passed in.
     */
    fun viewModels(handle: SavedStateHandle = SavedStateHandle()) =
        ViewModelComponent(singleton, ActivityRetainedComponent(singleton), handle)
}
