package app.bridge2

import android.content.Intent
import android.v2board.app.ui.MainActivity
import settings.Settings as AppSettings
import app.proxy.AppProxyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.startupRoutine() {
    if (AppSettings.awaitVpnFlag()) {
        starter.start()
    }

    if (AppSettings.serviceMode == "vpn") {
        if (withContext(Dispatchers.Main) { requestVpnPermission(this@startupRoutine) }) {
            return
        }
    }

    val context = AppProxyHelper.getApplication()
    val serviceClass = AppSettings.serviceClass()
    val intent = Intent(context, serviceClass)

    withContext(Dispatchers.Main) { startServiceIntent(intent) }
}
