/*
 * Hosts one JenkinsParamView. Its root view is built in onCreate before it becomes the content
 * view, and the view is released in onDestroy before the activity tears down.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

/** The debug page: shows the build parameters' tab. */
class DebugPageActivity : Activity() {

    private val page = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page.initView()
        setContentView(page.mRootView)
    }

    override fun onDestroy() {
        page.release()
        super.onDestroy()
    }
}
