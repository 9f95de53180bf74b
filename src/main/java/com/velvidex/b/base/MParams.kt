/*
 * Builds request JSON. with() starts an empty MParams, and putDefault() adds the app's identity
 * from BaseApp's app info, so it works only after BaseApp.onCreate has run.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/** Request params, the app's identity among them. */
class MParams private constructor() {

    val params = JSONObject()

    fun putDefault(): MParams = apply {
        val info = BaseApp.getAppInfo()
        // JSONObject.put returns the same object, so the chain fills one map. A null from any
        // getter removes that key rather than storing null.
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("product", info.product())
            .put("applicationId", info.applicationId())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("oaid", info.oaid())
            .put("deviceId", info.deviceId())
            .put("androidId", info.androidId())
    }

    companion object {
        fun with(): MParams = MParams()
    }
}
