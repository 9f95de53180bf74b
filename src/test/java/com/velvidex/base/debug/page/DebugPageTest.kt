/*
 * Opens DebugPageActivity under Robolectric and reads the rows its list lays out.
 * DebugPageLauncher does the same and prints each row as key = value.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.library.tool.MScreen
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    @Test
    fun showsOneRowPerBuildParameter() {
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val rows = shownRows(activity)
        assertTrue(rows.size > 1)
        // Every adapter item must have a laid-out row. This holds only because shownRows gives the
        // list room for all of them.
        assertEquals(list(activity).adapter!!.itemCount, rows.size)
        // Keys must be distinct.
        assertEquals(rows.size, rows.map { it[0].text.toString() }.distinct().size)
        rows.forEach {
            assertTrue(it[0].text.isNotBlank())
            // keyMinWidth is expected to be 110 dp, converted the same way as MScreen.dp2px.
            assertEquals(MScreen.dp2px(110), it[0].minWidth)
        }
    }
}

/** The start: Robolectric creates the app, opens the debug page and prints the rows that it shows. */
@RunWith(RobolectricTestRunner::class)
class DebugPageLauncher {

    @Test
    fun open() {
        shownRows(Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()).forEach { println("${it[0].text} = ${it[1].text}") }
    }
}

private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!

/** The key and value views of each row that the page's list lays out, the list given room for all. */
private fun shownRows(activity: Activity): List<List<TextView>> {
    val list = list(activity)
    val exactly = View.MeasureSpec.EXACTLY
    // An exact height of 100000 px lets the list lay out every item. At a screen-sized height it
    // would create children only for the rows that fit, and the count check would fail.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(100000, exactly))
    list.layout(0, 0, 1080, 100000)
    return (0 until list.childCount).map { i ->
        val row = list.getChildAt(i) as ViewGroup
        listOf(row.getChildAt(0) as TextView, row.getChildAt(1) as TextView)
    }
}
