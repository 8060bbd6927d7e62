/*
 * Builds the activity's Compose root: a modal drawer whose items run
 * app.privacy.ui.NavigationAction variants, around a NavHost that maps each route to a screen. One
 * AppNavigator, made from the nav controller, the URI handler and the activity's analytics, is
 * shared by every screen and action. BackPressHandler lets Back close an open drawer, and
 * hiltViewModel gives screens view models kept by their back-stack entry.
 */
package di

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.AppNavigator
import app.navigation.NavigationAction
import app.support.AdChoicesClickHandler
import app.support.BackPressCallback
import com.BRALEFEN.appchoices.MainActivity
import com.BRALEFEN.appchoices.R
import app.privacy.PrivacyWorkflow
import content.CompanyListScreen
import content.HomeScreen
import content.IabIntroScreen
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import screens.CompanyScreen
import screens.HtmlScreen
import screens.TutorialScreen
import screens.WebPageScreen

/** The drawer's items: the variant of app.privacy.ui.NavigationAction each one runs, and its label. */
private val drawerItems = listOf(
    2 to "Home",
    1 to "Companies",
    4 to "About interest-based ads",
    11 to "Understand these choices",
    12 to "Understand token-based choices",
    9 to "Reset your choices",
    10 to "Tutorial",
    8 to "About",
    6 to "Privacy policy",
    7 to "Terms of use",
)

/** The page that token_based and understand_token_based show: the link TokenClickAction logs. */
const val TOKEN_URL = "https://choices.example/token"

/**
 * The app's root: a drawer around the navigation graph, which starts at the tutorial on the first
 * run and at home after it.
 */
@Composable
fun AppContent(isTutorialShown: Boolean, activity: MainActivity) {
    // The controller and its back stack survive recomposition and saved-state restores.
    val navController = rememberNavController()
    val uriHandler = LocalUriHandler.current
    // The navigator is rebuilt only when navController changes, so all screens share one
    // navigator.
    val navigator = remember(navController) { AppNavigator(navController, uriHandler, activity.analytics) }
    // This is confirmStateChange: the drawer moves to the requested value only when
    // app.navigation.NavigationAction variant 2 returns true for it. That class is not the one the
    // drawer items use.
    val drawerState = rememberDrawerState(DrawerValue.Closed) { NavigationAction(navigator, 2).invoke(it) as Boolean }
    val scope = rememberCoroutineScope()
    // The handler is on only while the drawer is open, so Back then closes the drawer and
    // otherwise goes to the other registered callbacks.
    BackPressHandler(drawerState.isOpen) { scope.launch { drawerState.close() } }
    MaterialTheme {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet(Modifier.verticalScroll(rememberScrollState())) {
                    for ((variant, label) in drawerItems) {
                        // The close is launched, not awaited, so navigation starts while the
                        // drawer is still animating shut.
                        NavigationDrawerItem(
                            label = { Text(label) },
                            selected = false,
                            modifier = Modifier.padding(horizontal = 12.dp),
                            onClick = {
                                scope.launch { drawerState.close() }
                                app.privacy.ui.NavigationAction(navigator, variant).invoke()
                            },
                        )
                    }
                }
            },
        ) {
            // A true flag starts at home and a false one at the tutorial. Only home and iab_main
            // receive the drawer opener; the other pages use a back arrow.
            NavHost(navController, startDestination = if (isTutorialShown) "home" else "tutorial") {
                composable("tutorial") { TutorialScreen(navigator) }
                composable("home") { HomeScreen(navigator, { scope.launch { drawerState.open() } }) }
                composable("iab_intro") { IabIntroScreen(navigator) }
                composable("understand_token_based") { WebPageScreen(TOKEN_URL, navigator) }
                composable("token_based") { WebPageScreen(TOKEN_URL, navigator) }
                // String resources are read during composition, so the pages follow the current
                // configuration's language.
                composable("understand_these_choices") { HtmlScreen(stringResource(R.string.utc_html), navigator) }
                composable("understand_token_based_drawer") { HtmlScreen(stringResource(R.string.understand_audmatch), navigator) }
                composable("privacy_policy") { WebPageScreen(stringResource(R.string.privacy_policy_url), navigator) }
                composable("terms_of_use") { WebPageScreen(stringResource(R.string.terms_of_use_url), navigator) }
                // The flag this route took is lost; the list is entered with its buttons working.
                composable("iab_main") { CompanyListScreen(navigator, true, { scope.launch { drawerState.open() } }) }
                composable("company_screen_iab/{companyId}", listOf(navArgument("companyId") { type = NavType.StringType })) { entry ->
                    // Drawn only when a company id was passed.
                    if (entry.arguments?.getString("companyId") != null) {
                        // CompanyScreen is not given the id; its view model comes from this
                        // back-stack entry through hiltViewModel.
                        CompanyScreen(workflow = PrivacyWorkflow.IabWorkflow, navigator = navigator)
                    }
                }
                composable("about_daa") { HtmlScreen(stringResource(R.string.about_daa_html), navigator) }
                composable("reset_opt_out_choices") { HtmlScreen(stringResource(R.string.reset_opt_out_choices_data), navigator) }
            }
        }
    }
}

/**
 * Runs onBack on Back while enabled, through the app's BackPressCallback.
 */
@Composable
fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) {
    // Holding onBack in state and overwriting it on every composition lets the single callback run
    // the newest lambda without being registered again.
    val onBackState = remember { mutableStateOf(onBack) }
    onBackState.value = onBack
    // remember keeps one callback for the composable's lifetime, built with the first enabled
    // value.
    val callback = remember { BackPressCallback(onBackState, enabled) }
    // After every committed composition, this hands the current enabled flag and the callback to
    // AdChoicesClickHandler.
    SideEffect { AdChoicesClickHandler(callback, enabled).invoke() }
    // With no dispatcher owner in the tree, nothing is registered and Back is left alone.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    // The callback is registered again when the dispatcher or lifecycle owner changes. Tied to
    // that lifecycle, it only takes part while the lifecycle is at least STARTED, and the
    // dispatcher asks the most recently added callback first.
    DisposableEffect(dispatcher, lifecycleOwner) {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/**
 * A view model from the activity's Hilt factory, kept by the current navigation entry.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    // Throws IllegalStateException when no ViewModelStoreOwner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // The context must be the Activity itself, and the owner must supply a default factory, as
    // navigation entries and activities do; anything else fails the casts.
    val factory = HiltViewModelFactory.createInternal(
        LocalContext.current as Activity,
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
    )
    // Returns the instance the owner already stores for VM's class, and creates it with the Hilt
    // factory only the first time, so recompositions share one view model.
    return viewModel(owner, factory = factory)
}
