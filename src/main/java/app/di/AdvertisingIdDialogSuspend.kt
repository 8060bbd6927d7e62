/*
 * Runs AdvertisingIdCheck against the activity's repository on the IO dispatcher, then resumes in
 * the caller's context to pick a dialog. When the check returns true, it shows a three-part
 * message whose middle section is indented. Otherwise it shows a shorter prompt, but only when the
 * stored IS_GOOGLE_SERVICES_ENABLED_KEY flag is false or absent. Both dialogs pass button clicks
 * to GmsUpdateDialogListener with codes 0 to 3, so each dialog and button pair gets its own code.
 */
package app.di

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.appcompat.app.AlertDialog
import app.choices.companies.AdvertisingIdCheck
import app.choices.companies.ChoicesPrefsSource
import com.BRALEFEN.appchoices.MainActivity
import com.BRALEFEN.appchoices.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdvertisingIdDialogSuspend(activity: MainActivity) {
	if (
		withContext(Dispatchers.IO) {
			AdvertisingIdCheck(activity.getLocalRepository() as ChoicesPrefsSource)
		}
	) {
		with(AlertDialog.Builder(activity)) {
			setTitle(activity.getText(R.string.advertising_id_not_found_title))
			val fulltext =
				activity.getString(R.string.advertising_id_not_found_description_text_top)
					.trimIndent() +
					"\n\n" +
					activity.getString(R.string.advertising_id_not_found_description_text_middle)
						.trimIndent() +
					"\n\n" +
					activity.getString(R.string.advertising_id_not_found_description_text_end)
						.trimIndent()
			val spannable = SpannableString(fulltext)
			// The indent starts at the first "1)" and ends where the end paragraph begins, so only
			// the middle section is covered.
			val start = fulltext.indexOf("1)")
			val end =
				fulltext.indexOf(
					(activity.getString(R.string.advertising_id_not_found_description_text_end)),
				)
			// Indents every line in that range by 40 pixels.
			spannable.setSpan(
				LeadingMarginSpan.Standard(40), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
			)
			// A zero margin keeps the closing paragraph flush.
			spannable.setSpan(
				LeadingMarginSpan.Standard(0), end, fulltext.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
			)
			setMessage(spannable)
			// Back presses and outside taps cannot dismiss the dialog, so the user must press a
			// button.
			setCancelable(false)
			setPositiveButton(
				activity.getText(R.string.alert_all_result_button_ok),
				GmsUpdateDialogListener(activity, 2),
			)
			setNegativeButton(
				activity.getText(R.string.cancel),
				GmsUpdateDialogListener(activity, 3),
			)
			// Create the AlertDialog
			create()
		}.show()
	} else {
		if (
			!(activity.getLocalRepository() as ChoicesPrefsSource)
				.getPrefs()
				.getBoolean("IS_GOOGLE_SERVICES_ENABLED_KEY", false)
		) {
			with(AlertDialog.Builder(activity)) {
				setMessage(activity.getText(R.string.alert_missing_idfa_message))
				setCancelable(false)
				setPositiveButton(
					activity.getText(R.string.alert_all_result_button_ok),
					GmsUpdateDialogListener(activity, 0),
				)
				setNegativeButton(
					activity.getText(R.string.cancel),
					GmsUpdateDialogListener(activity, 1),
				)
				// Create the AlertDialog
				create()
			}.show()
		}
	}
}
