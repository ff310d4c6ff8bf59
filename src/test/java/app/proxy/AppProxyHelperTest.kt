/*
 * Robolectric tests for the helpers gathered in AppProxyHelper. Each test calls one helper, static
 * or on a fresh instance, with hand-built inputs and checks the exact numbers, lists or identities
 * it returns. The expected values therefore spell out the rules those helpers keep: when the
 * application accessor throws, which packages a filter keeps, how tab indicator bounds
 * interpolate, how often a ViewModel is created, the text form of a server message, media retry
 * delays and backoff, and that an open helper reaches a working SQLite file.
 */
package app.proxy

import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.graphics.drawable.ColorDrawable
import android.v2board.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.material.tabs.TabLayout
import java.io.FileNotFoundException
import java.io.IOException
import loading.LoadErrorInfo
import loadpolicy.FallbackOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protocol.ServerConfig
import sqlite.OpenHelperConfig
import tabs.TabItemView
import upstream.DataSourceException
import upstream.InvalidResponseCodeException
import viewmodel.FragmentManagerViewModel

@RunWith(RobolectricTestRunner::class)
class AppProxyHelperTest {
    @Test
    fun applicationOnlyAfterStart() {
        val app = RuntimeEnvironment.getApplication()
        // With the instance cleared, the accessor throws UninitializedPropertyAccessException
        // instead of returning null.
        Application.instance = null
        assertThrows(UninitializedPropertyAccessException::class.java) { AppProxyHelper.getApplication() }
        Application.instance = app as Application
        assertSame(app, AppProxyHelper.getApplication())
    }

    @Test
    fun filterChinaAppsByNameAndComponent() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A package gets at most one service, and the filter also inspects that service's class
        // name; with no service, services stays null.
        fun install(name: String, service: String? = null) = pm.installPackage(PackageInfo().apply {
            packageName = name
            services = service?.let { arrayOf(ServiceInfo().apply { this.name = it; packageName = name }) }
        })
        install("com.tencent.mm")
        install("org.example.push", "com.umeng.message.PushService")
        install("org.example.plain", "org.example.plain.Sync")
        // The first package is kept by its name and the second by its service; "android" and the
        // plain package match neither and drop out. Input order is kept.
        assertEquals(listOf("com.tencent.mm", "org.example.push"),
            AppProxyHelper.filterChinaApps(listOf("android", "com.tencent.mm", "org.example.push", "org.example.plain")))
    }

    @Test
    fun tabIndicatorFollowsTheTabs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tabs = TabLayout(activity).apply { isTabIndicatorFullWidth = false }
        // The tab is 200 wide, and its content child spans 100 to 130, a width of 30.
        val tab = TabItemView(activity).apply { addView(View(activity)); layout(0, 0, 200, 40) }
        tab.getChildAt(0).layout(100, 10, 130, 30)
        // The rect keeps the content width of 30 but centres it on the tab's middle at 100, which
        // gives 85 to 115.
        assertEquals(85f to 115f, AppProxyHelper.getTabRect(tabs, tab).let { it.left to it.right })
        val start = View(activity).apply { layout(0, 0, 100, 40) }
        val end = View(activity).apply { layout(100, 0, 300, 40) }
        val indicator = ColorDrawable().apply { setBounds(0, 36, 0, 40) }
        // At offset 0.5 each edge moves halfway from start to end: left from 0 to 100 gives 50,
        // and right from 100 to 300 gives 200. Top and bottom stay at 36 and 40.
        AppProxyHelper().setIndicatorBounds(tabs, start, end, 0.5f, indicator)
        assertEquals(android.graphics.Rect(50, 36, 200, 40), indicator.bounds)
    }

    @Test
    fun viewModelFactoryMakesOneFragmentManagerModelAStore() {
        val store = ViewModelStore()
        val model = ViewModelProvider(store, AppProxyHelper()).get(FragmentManagerViewModel::class.java)
        // The factory builds the model with automatic state saving turned on.
        assert(model.stateAutomaticallySaved)
        // A second provider on the same store returns the stored instance, while a new store gets
        // a new one, so the factory creates one model per store.
        assertSame(model, ViewModelProvider(store, AppProxyHelper()).get(FragmentManagerViewModel::class.java))
        assertNotSame(model, ViewModelProvider(ViewModelStore(), AppProxyHelper()).get(FragmentManagerViewModel::class.java))
    }

    @Test
    fun socketIoEncoding() {
        // The form is type, then the namespace and a comma when it is not "/", then the id, then
        // the data: 2, "/chat,", 3 and "x".
        assertEquals("2/chat,3x", AppProxyHelper.encodeServer(ServerConfig(2, "x").apply { namespace = "/chat"; id = 3 }))
        // Attachments add their count and a dash after the type, and the root namespace is left
        // out: 5, "1-" and "d".
        assertEquals("51-d", AppProxyHelper.encodeServer(ServerConfig(5, "d").apply { namespace = "/"; attachments = 1 }))
    }

    @Test
    fun mediaLoadErrorRetryAndFallback() {
        // Plain IO errors wait (attempt - 1) × 1000 ms, so attempt 3 gives 2000. Attempt 9 would
        // give 8000 and is capped at 5000.
        assertEquals(2000L, AppProxyHelper.getRetryDelay(LoadErrorInfo(IOException(), 3)))
        assertEquals(5000L, AppProxyHelper.getRetryDelay(LoadErrorInfo(IOException(), 9)))
        // A missing file, or a DataSourceException with reason 2008 in the cause, gets no delay
        // and returns Long.MIN_VALUE + 1.
        assertEquals(Long.MIN_VALUE + 1, AppProxyHelper.getRetryDelay(LoadErrorInfo(FileNotFoundException(), 1)))
        assertEquals(Long.MIN_VALUE + 1, AppProxyHelper.getRetryDelay(LoadErrorInfo(IOException(DataSourceException(2008)), 1)))
        val options = FallbackOptions().apply { numberOfLocations = 1; numberOfTracks = 2 }
        // A 404 with one location and two tracks gives a 60000 ms exclusion of type 2.
        assertEquals(60000L to 2, AppProxyHelper.getRetryBackoff(options, LoadErrorInfo(InvalidResponseCodeException(404), 1))!!.let { it.exclusionDurationMs to it.type })
        options.numberOfLocations = 2
        // With two locations, a 503 picks type 1 instead.
        assertEquals(1, AppProxyHelper.getRetryBackoff(options, LoadErrorInfo(InvalidResponseCodeException(503), 1))!!.type)
        // A 418 gives no backoff at all.
        assertNull(AppProxyHelper.getRetryBackoff(options, LoadErrorInfo(InvalidResponseCodeException(418), 1)))
    }

    @Test
    fun openHelperFactoryOpensARealDatabase() {
        // Version 1 with a one-column table created on first open.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("create table t (v text)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // The factory builds the helper from a config that names the file t.db in the Robolectric
        // application.
        val helper = AppProxyHelper().create(OpenHelperConfig(RuntimeEnvironment.getApplication(), "t.db", callback, false, false))
        helper.writableDatabase.execSQL("insert into t values (?)", arrayOf("x"))
        // The row written through the writable handle is read back through the readable one, and
        // use closes the cursor afterwards.
        helper.readableDatabase.query("select v from t").use { it.moveToFirst(); assertEquals("x", it.getString(0)) }
        // Closing releases the database the helper opened.
        helper.close()
    }
}
