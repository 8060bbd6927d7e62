/*
 * Shared page chrome and the screens built on it: a back-arrow scaffold, a WebView page, an HTML
 * text page, the tutorial pager, a tappable link and a company's details. Back arrows and other
 * buttons run app.privacy.ui.NavigationAction variants. The company page takes its company from
 * CompanyDetailsViewModel's stateFlow and its result from uiState, and it sends the opt-out
 * through submitCompany in the view model's scope.
 */
@file:JvmName("Screens")

package screens

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.bratevan.IbacUiState
import app.bratevan.submitCompany
import app.navigation.AppNavigator
import app.privacy.PrivacyWorkflow
import app.privacy.Processed
import app.privacy.ui.NavigationAction
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel
import content.stateLabel
import di.hiltViewModel
import kotlinx.coroutines.launch
import ui.choice.ChoiceLambda
import ui.choice.CompanyDetailsLambda

/**
 * A page with a top bar whose back button runs app.privacy.ui.NavigationAction's back variant.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackScaffold(title: String, navigator: AppNavigator, backVariant: Int, content: @Composable (Modifier) -> Unit) {
    // content gets a Modifier already padded by the scaffold's insets, so callers must start their
    // modifier chains from it to stay clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { NavigationAction(navigator, backVariant).invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding -> content(Modifier.padding(padding)) }
}

/** A web page in a WebView; goes back at once when the device has no WebView. */
@Composable
fun WebPageScreen(url: String, navigator: AppNavigator) {
    val context = LocalContext.current
    // Constructing a WebView throws when the system WebView is missing or unavailable, and
    // runCatching turns that into null. remember(url) builds a new view only for a new url.
    val webView = remember(url) { runCatching { WebView(context) }.getOrNull() }
    if (webView == null) {
        // The effect is keyed on url, so the back action runs once, not on every recomposition.
        LaunchedEffect(url) { NavigationAction(navigator, 3).invoke() }
        return
    }
    // The url doubles as the title, and back runs variant 3, as the no-WebView path does.
    // AndroidView calls factory once per view, so loadUrl runs when the view is created, not on
    // recomposition.
    BackScaffold(url, navigator, 3) { modifier ->
        AndroidView(factory = { webView.apply { loadUrl(url) } }, modifier = modifier.fillMaxSize())
    }
}

/** A page of text given as HTML. */
@Composable
fun HtmlScreen(html: String, navigator: AppNavigator) {
    // fromHtml turns the markup into styled text; back runs variant 0.
    BackScaffold("AppChoices", navigator, 0) { modifier ->
        Text(
            AnnotatedString.fromHtml(html),
            modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        )
    }
}

/**
 * Title and body pairs; the pager's page count and the last-page test both come from this list's
 * size.
 */
private val tutorialPages = listOf(
    "Ads based on what you do" to "Companies use the advertising ID of this device to show ads based on what you do.",
    "Many companies at once" to "Pick the companies, or all of them, and the app sends each one your choice.",
    "Your choices stay here" to "When the advertising ID changes, the app tells you to opt out again.",
)

/** The tutorial: three pages, the last one leads home. */
@Composable
fun TutorialScreen(navigator: AppNavigator) {
    val pagerState = rememberPagerState { tutorialPages.size }
    val scope = rememberCoroutineScope()
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(tutorialPages[page].first, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(16.dp))
            Text(tutorialPages[page].second)
            Spacer(Modifier.height(24.dp))
            Box {
                // With three pages, lastIndex is 2, so pages 0 and 1 show Next and page 2 shows
                // Start.
                if (page < tutorialPages.lastIndex) {
                    // animateScrollToPage suspends for the length of the animation, so it runs in
                    // the composition's scope, which is cancelled if the tutorial leaves
                    // composition.
                    Button(onClick = { scope.launch { pagerState.animateScrollToPage(page + 1) } }) { Text("Next") }
                } else {
                    Button(onClick = { NavigationAction(navigator, 5).invoke() }) { Text("Start") }
                }
            }
        }
    }
}

/** A link that runs onClick with the offset tapped. */
@Composable
fun LinkText(text: String, onClick: (Int) -> Unit) {
    // The whole text is one span, so a tap anywhere on it runs onClick with the offset of the
    // character tapped.
    ClickableText(
        AnnotatedString(text),
        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline),
        onClick = onClick,
    )
}

/** One company: what it does, its state, its links and its opt-out. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompanyScreen(viewModel: CompanyDetailsViewModel = hiltViewModel(), workflow: PrivacyWorkflow, navigator: AppNavigator) {
    // collectAsState recomposes on each new value; a null value gives the Loading page and the
    // title "Company".
    val company = viewModel.stateFlow.collectAsState().value
    BackScaffold(company?.name ?: "Company", navigator, 13) { modifier ->
        if (company == null) {
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Loading...") }
            // This leaves only the content lambda, so the scaffold and the result dialog below are
            // still composed.
            return@BackScaffold
        }
        Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(company.daaCompanyDescription)
            Text(stateLabel(company.state), style = MaterialTheme.typography.titleMedium)
            // ChoiceLambda is cast to the (Int) -> Unit that LinkText expects, which is why the
            // unchecked-cast warning is suppressed. Variant 0 backs Website and variant 1 the
            // privacy page.
            LinkText("Website", ChoiceLambda(navigator, company, 0) as (Int) -> Unit)
            LinkText("Privacy page", ChoiceLambda(navigator, company, 1) as (Int) -> Unit)
            // The send is launched in the view model's scope, so it finishes even if the page is
            // left; the button turns off once the company is Processed.
            Button(
                onClick = { viewModel.viewModelScope.launch { viewModel.submitCompany(company, workflow) } },
                enabled = company.state != Processed.INSTANCE,
            ) { Text("Opt out") }
        }
    }
    // uiState is separate from stateFlow: it only decides the dialog, which appears for Success
    // and Failure and for nothing else.
    val state = viewModel.uiState.value
    if (state == IbacUiState.Success || state == IbacUiState.Failure) {
        // Dismissing and OK both run CompanyDetailsLambda variant 0.
        AlertDialog(
            onDismissRequest = { CompanyDetailsLambda(viewModel, 0).invoke() },
            text = { Text(if (state == IbacUiState.Success) "The company received your opt-out." else "The opt-out could not be sent. Try again later.") },
            confirmButton = { TextButton(onClick = { CompanyDetailsLambda(viewModel, 0).invoke() }) { Text("OK") } },
        )
    }
}
