/*
 * Compose screens for home, the introduction to the company list and the list itself, plus the
 * menu scaffold they share and the text for a company's state. Buttons hand off to action objects
 * that take an int variant instead of navigating themselves; a list row is the exception and
 * navigates straight to the company route. The list reads IBACViewModel: uiState drives the
 * spinner and the result dialog, isBusy and canSend gate the buttons, and the sends run in the
 * view model's scope.
 */
@file:JvmName("ContentScreens")

package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.bratevan.IbacUiState
import app.bratevan.ProcessCompanyCoroutine
import app.bratevan.SendAllCoroutine
import app.bratevan.checkConsent
import app.bratevan.initializeIbac
import app.navigation.AppNavigator
import app.privacy.PrivacyState
import app.privacy.Processed
import app.privacy.Processing
import app.privacy.ui.NavigationAction
import app.privacy.ui.TokenClickAction
import app.support.AdChoicesClickHandler
import com.BRALEFEN.appchoices.ui.screen.home.HomeViewModel
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel
import di.hiltViewModel
import kotlinx.coroutines.launch
import screens.BackScaffold

/** Home: the menu, the way to the company list, token-based choices and the site link. */
@Composable
fun HomeScreen(navigator: AppNavigator, openDrawer: () -> Unit, viewModel: HomeViewModel = hiltViewModel()) {
    // openDrawer goes to the menu button; AppContent passes a lambda that opens the drawer in its
    // coroutine scope.
    MenuScaffold("AppChoices", openDrawer) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Choose which companies may show you ads based on what you do.", style = MaterialTheme.typography.bodyLarge)
            // Variant 4 is the one the drawer's "About interest-based ads" item runs, so both
            // entries run the same action.
            Button(onClick = { NavigationAction(navigator, 4).invoke() }) { Text("Opt out of interest-based ads") }
            // This only sets the view model's flag; the dialog below is composed while that flag
            // reads true.
            OutlinedButton(onClick = { viewModel.showDialogState.value = true }) { Text("Token-based choices") }
            // isCanada is read when the link is clicked, not at composition, so the handler gets
            // the region flag current at that moment.
            Text(
                "Visit our website",
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable { AdChoicesClickHandler(navigator, viewModel.localRepository.isCanada()).invoke() },
            )
        }
    }
    // Tapping outside the dialog only clears the flag.
    if (viewModel.showDialogState.value) {
        // Both buttons give TokenClickAction the dialog's own state holder, with 0 for confirm and
        // 1 for dismiss, so closing the dialog is up to the action.
        AlertDialog(
            onDismissRequest = { viewModel.showDialogState.value = false },
            title = { Text("Token-based choices") },
            text = { Text("Some companies match ads to a token made from your contact data. Set those choices on the web.") },
            confirmButton = { TextButton(onClick = { TokenClickAction(viewModel.showDialogState, navigator, 0).invoke() }) { Text("Set token choices") } },
            dismissButton = { TextButton(onClick = { TokenClickAction(viewModel.showDialogState, navigator, 1).invoke() }) { Text("Learn more") } },
        )
    }
}

/** The introduction to the company list. */
@Composable
fun IabIntroScreen(navigator: AppNavigator) {
    // Back runs variant 13, the same as on a company's page.
    BackScaffold("Interest-based ads", navigator, 13) { modifier ->
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("The companies below take part in the industry's opt-out program. Opting out tells a company not to show you ads based on what you do in apps on this device.")
            // Variant 1 matches the drawer's Companies item.
            Button(onClick = { NavigationAction(navigator, 1).invoke() }) { Text("See the companies") }
        }
    }
}

/** A page with a top bar whose menu button opens the drawer. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuScaffold(
    title: String,
    openDrawer: () -> Unit,
    actions: @Composable () -> Unit = {},
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
) {
    // content receives the scaffold's inner padding and must apply it itself, as both callers do,
    // or it is drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = openDrawer) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
                },
                actions = { actions() },
            )
        },
        content = content,
    )
}

/** How a company's state reads on screen. */
fun stateLabel(state: PrivacyState): String = when (state) {
    // Branches match by equality with the two singleton instances; every other state reads as not
    // opted out.
    Processed.INSTANCE -> "Opted out"
    Processing.INSTANCE -> "Sending..."
    else -> "Not opted out"
}

/**
 * The IAB company list: opt out of one company or of all, with the results in dialogs. enabled
 * lets the opt-out buttons work; they also wait while no advertising ID is available.
 */
@Composable
fun CompanyListScreen(navigator: AppNavigator, enabled: Boolean, openDrawer: () -> Unit, viewModel: IBACViewModel = hiltViewModel()) {
    // This runs when the screen enters composition and again whenever a different view model is
    // passed. initializeIbac is called before checkConsent, and leaving the screen cancels the
    // effect.
    LaunchedEffect(viewModel) {
        viewModel.initializeIbac()
        viewModel.checkConsent()
    }
    // All opt-out buttons need the caller's flag and a view model that is not busy; for example,
    // enabled true with isBusy true turns them all off, and the no-ID notice below appears.
    val canOptOut = enabled && !viewModel.isBusy.value
    // The state is read once per composition, so the gates, the spinner and the dialog all see the
    // same value.
    val state = viewModel.uiState.value
    MenuScaffold("Companies", openDrawer, actions = {
        IconButton(onClick = { viewModel.refresh() }) { Icon(Icons.Filled.Refresh, contentDescription = "Refresh") }
    }) { padding ->
        Column(Modifier.padding(padding)) {
            if (viewModel.adIdChangedState.value) {
                Text(
                    "The advertising ID of this device changed: your earlier choices were cleared, opt out again.",
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(16.dp),
                )
            }
            if (viewModel.isBusy.value) {
                Text("This device has no advertising ID, so no opt-out can be sent.", modifier = Modifier.padding(16.dp))
            }
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The send is launched in the view model's scope, so it keeps running after the
                // user leaves the screen. It also needs canSend and a state other than Loading, so
                // no second bulk send starts while one shows as loading.
                Button(
                    onClick = { viewModel.viewModelScope.launch { SendAllCoroutine(viewModel).sendAll() } },
                    enabled = canOptOut && viewModel.canSend.value && state != IbacUiState.Loading,
                ) { Text("Opt out of all") }
                if (state == IbacUiState.Loading) CircularProgressIndicator(Modifier.padding(start = 16.dp))
            }
            LazyColumn {
                // Rows are keyed by company id, so each row's state follows its company when the
                // list changes; ids must be unique, because LazyColumn throws on a repeated key.
                itemsIndexed(viewModel.itemsView, key = { _, company -> company.id }) { index, company ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { navigator.navController.navigate("company_screen_iab/${company.id}") }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(company.name, style = MaterialTheme.typography.titleMedium)
                            Text(stateLabel(company.state), style = MaterialTheme.typography.bodySmall)
                        }
                        // The row's position in itemsView at composition goes to
                        // ProcessCompanyCoroutine with the company.
                        OutlinedButton(
                            onClick = { viewModel.viewModelScope.launch { ProcessCompanyCoroutine(company, viewModel, index).process() } },
                            enabled = canOptOut && company.state != Processed.INSTANCE && state != IbacUiState.Loading,
                        ) { Text("Opt out") }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
    // Only the three result states give a message; Loading and anything else give null and no
    // dialog. For example, a Summary with processed 3 and total 5 reads "Opted out of 3 of 5
    // companies."
    val message = when (state) {
        IbacUiState.Success -> "The company received your opt-out."
        IbacUiState.Failure -> "The opt-out could not be sent. Try again later."
        is IbacUiState.Summary -> "Opted out of ${state.processed} of ${state.total} companies."
        else -> null
    }
    // Dismissing and confirming both call resetState, the only way out of the dialog here.
    if (message != null) {
        AlertDialog(
            onDismissRequest = { viewModel.resetState() },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { viewModel.resetState() }) { Text("OK") } },
        )
    }
}
