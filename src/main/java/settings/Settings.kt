/*
 * Exposes three typed settings and two helpers over a key-value store, and each read or write goes
 * straight to the DAO. Values are stored as strings: the profile id as a decimal long and the
 * package set joined by newlines.
 */
package settings

import android.v2board.app.bg.ProxyService
import android.v2board.app.bg.VPNService
import android.v2board.app.database.preference.KeyValueDatabase
import app.profile.InitProvider

// The app's one settings store (StartupRoutine imports it as AppSettings), kept in settings.db; a key never
// written reads as the default InitProvider supplies.
object Settings {
    /**
     * Opened on first access to any property, not when the object loads.
     */
    private val database by lazy(InitProvider.settingsDatabaseProvider)
    /**
     * Fetched again on every access; the cast requires the provider to return a KeyValueDatabase.
     */
    private val dao get() = (database as KeyValueDatabase).keyValueDao()

    @JvmStatic
    var serviceMode: String
        get() = dao.get("service_mode") ?: InitProvider.normalModeProvider() as String
        set(value) = dao.put("service_mode", value)

    @JvmStatic
    var selectedProfile: Long
        get() = dao.get("selected_profile")?.toLong() ?: InitProvider.minusOneProvider() as Long
        set(value) = dao.put("selected_profile", value.toString())

    @JvmStatic
    var perAppProxyPackages: Set<String>
        get() = dao.get("per_app_proxy_packages")?.split("\n")?.filterTo(LinkedHashSet()) { it.isNotEmpty() }
            ?: LinkedHashSet(InitProvider.unitProvider() as List<String>)
        set(value) = dao.put("per_app_proxy_packages", value.joinToString("\n"))

    @JvmStatic
    fun serviceClass(): Class<*> = if (serviceMode == "vpn") VPNService::class.java else ProxyService::class.java

    // The app runs as a VPN: a store still in another mode switches to "vpn" and answers true, so the
    // caller reconnects to the service class that changed with it.
    @JvmStatic
    fun awaitVpnFlag(): Boolean {
        if (serviceMode == "vpn") return false
        serviceMode = "vpn"
        return true
    }
}
