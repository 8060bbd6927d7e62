package app.di

import android.content.Intent
import com.BRALEFEN.appchoices.MainActivity
import com.BRALEFEN.appchoices.SplashActivity
import kotlinx.coroutines.delay

suspend fun SplashDelaySuspend(
	activity: SplashActivity,
) {
	// splash is shown for 3 seconds
	delay(3000)
	// start the main activity
	activity.startActivity(
		Intent(
			activity,
			MainActivity::class.java,
		),
	)
	// Finishing removes the splash, so Back does not return to it.
	activity.finish()
}
