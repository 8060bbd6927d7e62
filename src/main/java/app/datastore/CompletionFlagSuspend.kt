/*
 * Runs block, then flags its MutablePreferences result as finalized before returning it.
 */
package app.datastore

suspend inline fun Preferences.CompletionFlagSuspend(
	block: suspend Preferences.() -> Preferences,
): Preferences {
	val result = block()
	(result as MutablePreferences).finalized.set(true)
	return result
}
