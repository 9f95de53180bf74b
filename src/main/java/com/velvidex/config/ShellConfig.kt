/*
 * Builds fresh shell settings on each call, holding the guest-button build flag as showGuestBtn.
 */
package com.velvidex.config

import com.velvidex.app.BuildConfig
import org.json.JSONObject

object ShellConfig {

    /** The shell's settings. */
    fun shellInfo(): JSONObject = JSONObject().put("showGuestBtn", BuildConfig.UI_SHOW_GUEST_LOGIN)
}
