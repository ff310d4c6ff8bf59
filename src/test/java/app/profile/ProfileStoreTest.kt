/*
 * Checks the profile store against its Room database. Inserts must run off the main thread, ids
 * increase, and listing orders profiles by sortOrder. Updates and deletes report the rows they
 * affected, and every change notifies the registered callbacks. It also round-trips a Profile
 * through a Parcel and checks which thread each DispatchingExecutor mode runs on.
 */
package app.profile

import android.os.Parcel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    /**
     * Each profile gets a local config at /name.json, so the listing can be matched back by path.
     */
    private fun profile(name: String, order: Long) =
        Profile(name, LocalProfileConfig().apply { path = "/$name.json" }).apply { sortOrder = order }

    @Test
    fun storesProfilesOffTheMainThread() {
        var calls = 0
        // Counts notifications; it is removed in finally so other tests are not affected.
        val listener = object : functions.Function0 { override fun invoke(): Any = calls++ }
        ProfileStore.callbacks.add(listener)
        try {
            // The main-thread insert throws and notifies no one: the count is 2 after the two
            // inserts below.
            assertThrows(IllegalStateException::class.java) { ProfileStore.insert(profile("main", 0)) }
            runBlocking(Dispatchers.IO) {
                // Cleared first so the listing holds only a and b.
                ProfileStore.database().clearAllTables()
                val a = profile("a", 2)
                val b = profile("b", 1)
                ProfileStore.insert(a)
                ProfileStore.insert(b)
                assertEquals(2, calls)
                assertTrue(a.profileId > 0 && b.profileId > a.profileId)
                val all = ProfileStore.getAll().map { it as Profile }
                // b, with sortOrder 1, lists before a, which has 2.
                assertEquals(listOf("b" to "/b.json", "a" to "/a.json"), all.map { it.profileName to it.typedConfig.path })
                assertEquals(ConfigType.Local, all[0].typedConfig.configType)
                b.sortOrder = 3
                assertEquals(1, ProfileStore.update(b))
                assertEquals(1, ProfileStore.delete(a))
                assertEquals(0, ProfileStore.delete(a))
                assertEquals(listOf("b"), ProfileStore.getAll().map { (it as Profile).profileName })
                // Five calls: two inserts, the update and both deletes, so even a delete that
                // removes no row notifies.
                assertEquals(5, calls)
            }
        } finally {
            ProfileStore.callbacks.remove(listener)
        }
    }

    @Test
    fun profileParcelsWithItsTypedConfig() {
        val parcel = Parcel.obtain()
        Profile(7, 3, "p", LocalProfileConfig().apply { path = "/p.json" }).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Profile.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(7L, 3L, "p", "/p.json", ConfigType.Local),
            listOf(back.profileId, back.sortOrder, back.profileName, back.typedConfig.path, back.typedConfig.configType))
    }

    @Test
    fun queryExecutorModes() {
        fun threadOf(mode: Int): String {
            val name = CompletableFuture<String>()
            DispatchingExecutor(mode).execute { name.complete(Thread.currentThread().name) }
            return name.get(5, TimeUnit.SECONDS)
        }
        // Modes 0 and 1 run on the coroutine default dispatcher, mode 3 on a thread named
        // arch_disk_io, and mode 2 inline on the calling thread.
        assertTrue(threadOf(0).startsWith("DefaultDispatcher"))
        assertTrue(threadOf(1).startsWith("DefaultDispatcher"))
        assertTrue(threadOf(3).startsWith("arch_disk_io"))
        assertEquals(Thread.currentThread().name, threadOf(2))
    }
}
