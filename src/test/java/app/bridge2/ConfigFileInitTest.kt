/*
 * Checks that importing config text writes it to the given file and registers one local profile
 * for that file. Importing twice leaves only the second text in the file and still exactly one
 * profile. The body runs on the IO dispatcher because the profile store refuses the main thread.
 */
package app.bridge2

import app.profile.ConfigType
import app.profile.Profile
import app.profile.ProfileStore
import app.proxy.AppProxyHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigFileInitTest {
    @Test
    fun importWritesTheFileAndTheFirstProfileOnce() = runBlocking(Dispatchers.IO) {
        // Emptying every table first lets single() count only the profile this test creates.
        ProfileStore.database().clearAllTables()
        val file = File(AppProxyHelper.getApplication().filesDir, "config.json")
        initConfigFile(file, "{\"a\":1}")
        initConfigFile(file, "{\"b\":2}")
        assertEquals("{\"b\":2}", file.readText())
        // single() fails if the second import added a second profile.
        val profile = ProfileStore.getAll().single() as Profile
        assertEquals(listOf("v2board", file.path, ConfigType.Local),
            listOf(profile.profileName, profile.typedConfig.path, profile.typedConfig.configType))
    }
}
