/*
 * Prints the app's path from splash screen to main screen instead of asserting it. It fails only
 * when the splash screen starts nothing or a tap name matches nothing. A tap looks first at the
 * buttons of a showing alert dialog and only then at the compose semantics tree. Every tap and
 * print waits in settle, so the looper, background work and compose have caught up. A running
 * count of analytics lines makes each step print only its own events, and properties set on the
 * command line win over the defaults set here.
 */
package com.BRALEFEN.appchoices

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.OptOutServer

/**
 * The start (README): runs the app as a phone would, under Robolectric. Starts the server stand-in,
 * sets the settings, launches SplashActivity, follows it to MainActivity and prints what the screen
 * shows; then taps, in order, each text or description of -Dappchoices.taps (separated by ';'),
 * printing the screen, the analytics events and what the app opened after each tap. Not part of
 * the test run (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * An empty rule, because the activities are launched by hand through ActivityScenario.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // use closes the server when the run ends, even on failure. A server URL already set
        // before the run wins over this server's.
        OptOutServer.start().use { server ->
            if (System.getProperty("appchoices.server.url") == null) System.setProperty("appchoices.server.url", server.url())
            // When unset, the ID gets a fixed default. When set to empty, it is cleared so the app
            // starts without an ID.
            when (System.getProperty("appchoices.advertising.id")) {
                null -> System.setProperty("appchoices.advertising.id", "38400000-8cf0-11bd-b23e-10b96e40000d")
                "" -> System.clearProperty("appchoices.advertising.id")
            }
            // Robolectric records started activities without launching them. So the splash screen
            // is polled for up to ten seconds for its intent, which is then launched directly once
            // the splash scenario has closed.
            val next: Intent = ActivityScenario.launch(SplashActivity::class.java).use { splash ->
                println("== SplashActivity")
                var intent: Intent? = null
                val deadline = System.currentTimeMillis() + 10000
                while (intent == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    splash.onActivity { intent = shadowOf(it).nextStartedActivity }
                    Thread.sleep(20)
                }
                checkNotNull(intent) { "SplashActivity started nothing" }
            }
            ActivityScenario.launch<MainActivity>(next).use { main ->
                println("== ${next.component!!.shortClassName}")
                printScreen()
                // How many analytics lines have already been printed, so each tap prints only the
                // lines it produced.
                var logged = ShadowLog.getLogsForTag("FirebaseAnalytics").size
                // Tap names are trimmed and empty entries dropped, so an unset property gives no
                // taps and a trailing ';' adds none.
                for (tap in System.getProperty("appchoices.taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                    println("== tap \"$tap\"")
                    tap(tap)
                    printScreen()
                    ShadowLog.getLogsForTag("FirebaseAnalytics").drop(logged).forEach { println("  analytics: ${it.msg}") }
                    logged = ShadowLog.getLogsForTag("FirebaseAnalytics").size
                    // generateSequence keeps calling nextStartedActivity until it returns null,
                    // which drains every activity started since the previous tap.
                    main.onActivity { activity ->
                        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("  opened: $it") }
                        if (activity.isFinishing) println("  (the activity finished)")
                    }
                }
                // The requests the server recorded are printed once, after the last tap.
                server.requests().forEach { println("server saw: $it") }
            }
        }
    }

    /**
     * Waits for compose to go idle and sleeps so work off the main thread can finish. It then runs
     * what that work posted to the main looper and waits for compose again to show the results.
     */
    private fun settle() {
        rule.waitForIdle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    private fun tap(text: String) {
        // A showing dialog's positive or negative button whose text equals the name is chosen over
        // anything in the compose tree behind it.
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        val button = dialog?.takeIf { it.isShowing }?.let { d ->
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { d.getButton(it) }.firstOrNull { it?.text?.toString() == text }
        }
        if (button != null) {
            button.performClick()
        } else {
            // Searching the unmerged tree lets text inside a merged clickable still be matched on
            // its own.
            val nodes = rule.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true)
            // Takes the first match that is on screen or inside something scrollable. The scroll
            // may throw when there is no scroll container, so its failure is ignored.
            val node = nodes.fetchSemanticsNodes().indexOfFirst { it.onScreen() || it.scrollable() }
            check(node >= 0) { "nothing to tap called \"$text\"" }
            runCatching { nodes[node].performScrollTo() }
            nodes[node].performClick()
        }
        settle()
    }

    /**
     * Counts a node as scrollable when it or an ancestor accepts ScrollBy and it does not start
     * left of the root, which leaves out nodes placed beyond the left edge.
     */
    private fun SemanticsNode.scrollable() =
        generateSequence(this) { it.parent }.any { it.config.contains(SemanticsActions.ScrollBy) } && boundsInRoot.left >= 0

    private fun SemanticsNode.onScreen(): Boolean {
        // The root is the last ancestor. A node counts as shown when its bounds intersect the
        // root's and are not the zero rectangle.
        val root = generateSequence(this) { it.parent }.last().boundsInRoot
        return boundsInRoot.overlaps(root) && boundsInRoot != Rect.Zero
    }

    private fun printScreen() {
        settle()
        // A showing alert dialog is printed before the compose tree: first its title and message
        // when not empty, then its positive and negative buttons.
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        if (dialog != null && dialog.isShowing) {
            listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).forEach { id ->
                dialog.findViewById<TextView>(id)?.text?.takeIf { it.isNotEmpty() }?.let { println("  [dialog] $it") }
            }
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).mapNotNull { dialog.getButton(it) as Button? }
                .forEach { println("  [dialog button] ${it.text}") }
        }
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { printNode(it) }
    }

    private fun printNode(node: SemanticsNode) {
        // A node shows its text, or failing that its content description in parentheses.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val shown = texts ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" }
        if (shown != null && node.onScreen()) {
            // Marks are inherited from ancestors, so text inside a clickable or disabled parent is
            // labelled the same way.
            val tappable = generateSequence(node) { it.parent }.any { it.config.contains(SemanticsActions.OnClick) }
            val disabled = node.config.contains(SemanticsProperties.Disabled) ||
                generateSequence(node) { it.parent }.any { it.config.contains(SemanticsProperties.Disabled) }
            println("  ${if (tappable) "[tap] " else ""}$shown${if (disabled) " (disabled)" else ""}")
        }
        // Children are visited even when their parent prints nothing, so labels inside unlabelled
        // containers still appear.
        node.children.forEach { printNode(it) }
    }
}
