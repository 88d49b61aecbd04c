/*
 * Tests the home tab's draft list. The files placed in the app's drafts folder before the activity
 * starts decide what the list shows, and a tapped draft opens a menu whose three options export,
 * edit and delete it.
 */
package com.garsazo.feiypic.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pesdk.demo.ui.viewmodel.LocalDraftViewModel
import com.garsazo.feiypic.MainActivity
import com.garsazo.feiypic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DraftListTest {
    private val drafts = File(RuntimeEnvironment.getApplication().filesDir, "drafts")

    /**
     * Each named file is created with its own name as content before the activity is built, so the
     * list finds it on the first load. Calling start twice builds a second activity over the same
     * folder.
     */
    private fun start(vararg names: String): MainActivity {
        drafts.mkdirs()
        names.forEach { File(drafts, it).writeText(it) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Taps the first draft, then the option at the given index in the first content child of the
     * menu dialog: 0 exports, 1 edits, 2 deletes.
     */
    private fun choose(list: RecyclerView, option: Int) {
        list.getChildAt(0).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        (menu.getChildAt(0) as ViewGroup).getChildAt(option).performClick()
    }

    @Test
    fun listShowsDraftsOrThePrompt() {
        // The first activity starts with no draft files and must show the prompt; the second
        // starts after two files have been added.
        assertEquals("暂无草稿", start().findViewById<TextView>(R.id.tvPrompt).text)
        val activity = start("a.jpg", "b.jpg")
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvDarft).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvPrompt).visibility)
    }

    @Test
    fun menuExportsEditsAndDeletes() {
        val activity = start("a.jpg", "b.jpg")
        val list = activity.findViewById<RecyclerView>(R.id.rvDarft)
        list.getChildAt(0).performClick()
        choose(list, 0)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The export's outcome is only checked after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        // The export is expected in the files directory's export folder, under the draft's own
        // name and with its content.
        val exported = File(activity.filesDir, "export/a.jpg")
        assertEquals("a.jpg", exported.readText())
        assertEquals("保存到:$exported", ShadowToast.getTextOfLatestToast())

        choose(list, 1)
        // Editing must launch ACTION_EDIT on the draft's file uri, and the uri fed back as the
        // result must appear in the toast.
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_EDIT, edit.action)
        assertEquals(Uri.fromFile(File(drafts, "a.jpg")), edit.data)
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///e.jpg")))
        assertEquals("保存到:/e.jpg", ShadowToast.getTextOfLatestToast())

        // Deleting must remove the file, shrink the list to one item, and leave no current draft
        // in the list fragment's view model.
        choose(list, 2)
        assertEquals(listOf("b.jpg"), drafts.list()!!.toList())
        assertEquals(1, list.adapter!!.itemCount)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContainer)!!
        assertNull(ViewModelProvider(fragment).get(LocalDraftViewModel::class.java).currentDraft.value)
    }
}
