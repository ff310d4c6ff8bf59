/*
 * Checks that Settings keeps the values written to it, and that the intent MainIntentCoroutine
 * produces targets ProxyService in "normal" mode and VPNService once the mode reads "vpn".
 */
package settings

import android.content.Intent
import android.v2board.app.bg.ProxyService
import android.v2board.app.bg.VPNService
import app.core.MainIntentCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The coroutine body is run directly through invokeSuspend with Unit, and its result is cast
     * to Intent. The !! fails the test if the intent has no component.
     */
    private fun intentClass() = (MainIntentCoroutine(2, null).invokeSuspend(Unit) as Intent).component!!.className

    @Test
    fun storeKeepsValuesAndServiceFollowsMode() {
        Settings.serviceMode = "normal"
        assertEquals(ProxyService::class.java.name, intentClass())
        // awaitVpnFlag returns true once and then false, so the flag is consumed. After these
        // calls the mode must read "vpn".
        assertTrue(Settings.awaitVpnFlag())
        assertFalse(Settings.awaitVpnFlag())
        assertEquals("vpn", Settings.serviceMode)
        assertEquals(VPNService::class.java.name, intentClass())
        Settings.perAppProxyPackages = setOf("com.a", "org.b")
        Settings.selectedProfile = 4
        assertEquals(setOf("com.a", "org.b"), Settings.perAppProxyPackages)
        // The literal 4 passed to selectedProfile is stored and read back as a Long.
        assertEquals(4L, Settings.selectedProfile)
    }
}
