/*
 * Runs the delayed progress-bar hide on the main dispatcher, because view changes belong on the UI
 * thread.
 */
package app.bridge2

import android.v2board.app.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.hideProgressBarLauncher(){
    withContext(Dispatchers.Main) {
        hideProgressBarDelayed()
    }
}
