/*
 * Wraps a mutable copy of this map in a new MutablePreferences, then runs block on it.
 */
package app.datastore

import java.util.Collections

suspend inline fun Preferences.PreferencesCopier(
	block:
	suspend MutablePreferences.() -> Unit,
) = MutablePreferences(
	Collections.unmodifiableMap((this as MutablePreferences).preferences).toMutableMap(),
	false,
).apply {
	block()
}
