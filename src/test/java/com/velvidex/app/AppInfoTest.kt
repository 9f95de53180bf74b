/*
 * Runs under Robolectric with the manifest's App, whose onCreate has already published
 * AppInfoImpl. The tests check what that info reports against BuildConfig, the "m_store"
 * preferences, the manifest, secure settings and AppCache. Each test that reads AppCache first
 * sets every field it reads, so results don't depend on what other tests left there.
 */
package com.velvidex.app

import android.content.Context
import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.bean.BuglyConf
import com.velvidex.base.business.cache.AppCache
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private val info get() = BaseApp.getAppInfo()

    @Test
    fun manifestAppRegistersItsAppInfo() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(BuildConfig.APP_NAME, info.appName())
        assertEquals(BuildConfig.APPLICATION_ID, info.applicationId())
        // The build under test is expected to be non-debug.
        assertFalse(BaseApp.isDebug())
    }

    @Test
    fun buglyConf() {
        assertEquals(BuglyConf(false, "YOUR_BUGLY_APP_ID", null), info.buglyConf())
    }

    @Test
    fun storedDebugVersionWinsOverTheBuiltInOne() {
        assertEquals("1.1.2", info.appVersion())
        assertEquals(1120, info.appVersionCode())
        // Writes to the same file that MStore reads. commit() is synchronous, so the next read
        // sees the new values.
        BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE).edit()
            .putString("key_debug_app_version_name", "9.9.9")
            .putInt("key_debug_app_version_code", 0)
            .commit()
        assertEquals("9.9.9", info.appVersion())
        // A stored code of 0 still wins, so 0 must not be treated as unset.
        assertEquals(0, info.appVersionCode())
    }

    @Test
    fun channelComesFromTheManifest() {
        assertEquals("ks", info.channel())
    }

    @Test
    fun deviceIds() {
        // No ANDROID_ID is set yet, so an empty id is expected.
        assertEquals("", info.androidId())
        Settings.Secure.putString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", info.androidId())
        // The OAID must be non-empty, the same on every call, and reused as deviceId.
        val oaid = info.oaid()
        assertNotEquals("", oaid)
        assertEquals(oaid, info.oaid())
        assertEquals(oaid, info.deviceId())
    }

    @Test
    fun keFuIdFallsBackToZeroWhenBlank() {
        // A blank customerId, here a single space, is expected to become "0", while "kf7" passes
        // through unchanged.
        AppCache.Group.data = AppCache.GroupData(" ")
        assertEquals("0", info.keFuId())
        AppCache.Group.data = AppCache.GroupData("kf7")
        assertEquals("kf7", info.keFuId())
    }

    @Test
    fun loginAndLocks() {
        AppCache.User.userId = null
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
        assertFalse(info.isLogin())
        assertFalse(info.isLock())
        AppCache.User.userId = "u1"
        // Only lockTwo is set, yet isLock is still true because either lock counts.
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLogin())
        assertFalse(info.isLockOne())
        assertTrue(info.isLockTwo())
        assertTrue(info.isLock())
    }

    @Test
    fun guestButtonFollowsTheShellConfigInThisBuild() {
        assertEquals(BuildConfig.UI_SHOW_GUEST_LOGIN, info.appShellConfig.getBoolean("showGuestBtn"))
        assertEquals(BuildConfig.UI_SHOW_GUEST_LOGIN, info.showGuestLoginButton())
    }

    @Test
    fun jsParamsHoldTheAppInfo() {
        // The expected values repeat the version, channel and OAID checked in the tests above.
        val params = info.jsPrams
        assertEquals("1600", params.getString("appId"))
        assertEquals("1.1.2", params.getString("appVersion"))
        assertEquals(1120, params.getInt("appVersionCode"))
        assertEquals("ks", params.getString("channel"))
        assertEquals(info.oaid(), params.getString("deviceId"))
    }
}
