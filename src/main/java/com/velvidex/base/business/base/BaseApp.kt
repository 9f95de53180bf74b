/*
 * Base Application that publishes two process-wide statics in onCreate: itself and the IAppInfo
 * passed to its constructor. Reading app, getAppInfo() or isDebug() before onCreate has run throws
 * UninitializedPropertyAccessException.
 */
package com.velvidex.base.business.base

import android.app.Application
import com.velvidex.base.business.info.IAppInfo

/** The Application base: keeps the running app and the app info that it is handed. */
abstract class BaseApp(private val info: IAppInfo) : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        appInfo = info
    }

    companion object {
        lateinit var app: Application
            private set
        private lateinit var appInfo: IAppInfo

        fun getAppInfo(): IAppInfo = appInfo

        fun isDebug(): Boolean = appInfo.isDebug()
    }
}
