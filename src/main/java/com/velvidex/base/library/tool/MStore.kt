/*
 * Reads the private "m_store" preferences, fetched through BaseApp.app on every call, so
 * BaseApp.onCreate must have run first. A missing key gives the default.
 */
package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

/** Values kept in the app's one SharedPreferences file. */
object MStore {

    private val store get() = BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getString(key: String, default: String): String = store.getString(key, default) ?: default

    fun getInt(key: String, default: Int): Int = store.getInt(key, default)
}
