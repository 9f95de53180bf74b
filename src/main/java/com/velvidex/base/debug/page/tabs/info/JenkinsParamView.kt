/*
 * Lists the build parameters held in BuildConfig.JENKINS_PARAMS as key/value rows on a debug page.
 * initView builds a vertical RecyclerView with an InfoAdapter that getData fills. getData turns
 * the constant into a JSONObject and then makes one row per top-level key. release has nothing to
 * free.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import java.lang.ref.WeakReference

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView keeps its
        // previous value.
        weakActivity.get()?.let { context ->
            mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            val pluginListView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            pluginListView?.layoutManager = layoutManager

            val adapter = InfoAdapter(context).apply {
                // Gives the key column a minimum width of 110 dp, converted to pixels for the
                // current screen.
                keyMinWidth = MScreen.dp2px(110)
                updateData(getData())
            }
            pluginListView?.adapter = adapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        val encode = BuildConfig.JENKINS_PARAMS
        // Plain JSON is used as is, anything else is treated as Base64
        val jenkinsParam = if (encode.startsWith("{")) encode else encode.decodeBase64()?.utf8() ?: ""
        
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParam")
        
        val paramJson = try {
            // Re-encoding each char as one ISO-8859-1 byte and reading the bytes back as UTF-8
            // rebuilds text whose UTF-8 bytes were taken one per char, e.g. "Ã©" (C3 A9) becomes
            // "é".
            val converted = String(jenkinsParam.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $converted")
            JSONObject(converted)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            JSONObject()
        }

        // Each key becomes one row holding its optString value, so nested objects appear as their
        // JSON text.
        return arrayListOf<InfoData>().also { list ->
            paramJson.keys().forEach { key ->
                list.add(InfoData(key, paramJson.optString(key), 1))
            }
        }
    }

    override fun release() {}
}
