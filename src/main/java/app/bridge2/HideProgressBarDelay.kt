/*
 * Waits five seconds, then hides the activity's current progress bar.
 */
package app.bridge2

import android.v2board.app.ui.MainActivity
import android.view.View
import kotlinx.coroutines.delay

suspend fun MainActivity.hideProgressBarDelayed(){
    delay(5000)
    progressBar.visibility = View.GONE
}
