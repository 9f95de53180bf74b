/*
 * Supplies app identity, build settings, device identifiers and session state to shared code
 * through IAppInfo, holding no state of its own. Most answers are BuildConfig constants. The
 * version name and code can be overridden through MStore debug keys. Login, lock and
 * customer-service values are read from AppCache on each call, so they follow the current session.
 * Guest-login visibility combines build and flavor checks with the shell config JSON that
 * ShellConfig produces.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.bean.BuglyConf
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName(): String = BuildConfig.APP_NAME

    override fun product(): String = BuildConfig.PRODUCT

    override fun applicationId(): String = BuildConfig.APPLICATION_ID

    override fun appId(): String = BuildConfig.APP_ID

    override fun pkgId(): String = BuildConfig.PKG_ID

    /**
     * Fails fast instead of returning a partial config, so an empty BUGLY_ID throws and callers
     * must either set the id or handle the exception; the other two BuglyConf arguments are the
     * same for every build.
     */
    override fun buglyConf(): BuglyConf =
        if (BuildConfig.BUGLY_ID.isEmpty()) {
            throw IllegalArgumentException("bugly id 未配置")
        } else {
            BuglyConf(false, BuildConfig.BUGLY_ID, null)
        }

    override fun publicKeyG1(): String = ""

    override fun jsKeyG10(): String = ""

    override fun companyName(): String = "Example Tech Ltd."

    /**
     * A value stored under the debug key wins; with no stored value the build's VERSION_NAME is
     * returned, and appVersionCode below follows the same rule with VERSION_CODE.
     */
    override fun appVersion(): String = MStore.getString("key_debug_app_version_name", BuildConfig.VERSION_NAME)

    override fun appVersionCode(): Int = MStore.getInt("key_debug_app_version_code", BuildConfig.VERSION_CODE)

    override fun adSdkVersion(): String = BuildConfig.DEFAULT_AD_SDK_VERSION_NAME

    override fun channel(): String = ChannelUtils.getChannel()

    override fun wxAppId(): String = "YOUR_WX_APP_ID"

    override fun os(): String = "android"

    override fun oaid(): String = MDevice.getOaid()

    override fun deviceId(): String = MDevice.getOaid()

    override fun androidId(): String = MDevice.getAndroidId()

    /**
     * A blank customerId, whether empty or whitespace only such as "  ", yields "0", so callers
     * always get a non-blank id.
     */
    override fun keFuId(): String =
        if (AppCache.Group.data.customerId.isNotBlank()) {
            AppCache.Group.data.customerId
        } else {
            "0"
        }

    override fun isLogin(): Boolean = AppCache.User.isLogin()

    override fun isLockOne(): Boolean = AppCache.Lock.lockOne

    override fun isLockTwo(): Boolean = AppCache.Lock.lockTwo

    override fun isLock(): Boolean = AppCache.Lock.isLock()

    override fun flavor(): String = BuildConfig.FLAVOR

    override fun gameType(): String = "cocos"

    override fun group(): String = BuildConfig.PROJECT_GROUP

    override fun marketChannelUi(): String = BuildConfig.MARKET_CHANNEL_UI

    /**
     * Debug builds, the ShenHe flavor and the G5 group with the clip flavor always show the button
     * without reading shell config; otherwise showGuestBtn decides, and a missing key means false.
     */
    override fun showGuestLoginButton(): Boolean {
        if (BaseApp.isDebug() || FlavorUtils.isShenHeApp() ||
            (GroupUtils.isG5() && FlavorUtils.isClipApp())) {
            return true
        }
        return BaseApp.getAppInfo().appShellConfig.optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String = BuildConfig.OPPO_APP_KEY

    override fun getOppoSecret(): String = BuildConfig.OPPO_APP_SECRET

    override fun containA(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }
}
