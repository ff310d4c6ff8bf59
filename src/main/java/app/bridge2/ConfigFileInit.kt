/*
 * Saves config JSON from the web page to a file. The first time, when the store holds no profiles,
 * it also adds a local profile, sort order 1, that points at the file; later calls only overwrite
 * the file.
 */
package app.bridge2

import android.util.Log
import app.profile.ConfigType
import app.profile.LocalProfileConfig
import app.profile.Profile
import app.profile.ProfileStore
import java.io.File

suspend fun initConfigFile(jsonFile: File, data: String?) {
    if (ProfileStore.getAll().isEmpty()) {
        try {
            val local = LocalProfileConfig()
            val profile = Profile("v2board", local)
            profile.sortOrder=1
            local.path = jsonFile.path
            local.configType = ConfigType.Local
            // The file is written before the insert, so a failed write skips the insert and is
            // only logged as a failed create.
            jsonFile.writeText(data!!)
            ProfileStore.insert(profile)
            Log.i("AppsConnect_TEST", "isEmpty create success")
        } catch (e: Throwable) {
            Log.i("AppsConnect_TEST", "isEmpty create fail")
        }
    } else {
        jsonFile.writeText(data!!)
        Log.i("AppsConnect_TEST", "no empty")
    }
}
