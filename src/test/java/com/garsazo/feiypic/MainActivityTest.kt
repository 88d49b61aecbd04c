/*
 * Robolectric tests that drive MainActivity through its real layout. They check the home grid's
 * entries and what each entry starts, the templates tab with and without a sort file, and that a
 * picture picked for editing is kept as a draft. JUnit creates a new instance of the class for
 * every test method, so each test gets its own freshly set-up activity.
 */
package com.garsazo.feiypic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pesdk.api.SdkEntry
import com.pesdk.uisdk.data.vm.template.TemplateActivityVM
import com.vesdk.camera.entry.CameraSdkInit
import com.garsazo.feiypic.editimg.IdentificationPhotoActivity
import com.garsazo.feiypic.face.FaceResultActivity
import com.google.android.material.tabs.TabLayout
import com.yhjygs.mycommon.prefrences.PreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val shadow = shadowOf(activity)

    /**
     * Tapping the tab only commits a fragment transaction. Idling the main looper runs that
     * transaction and any other work posted to the main thread before the pager is looked up.
     */
    private fun openTemplates(): ViewPager {
        activity.findViewById<View>(R.id.tvTabTemplate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.teviewPager)
    }

    @Test
    fun startsOnHomeAndSwitchesToTemplates() {
        val grid = activity.findViewById<RecyclerView>(R.id.bianJiRy)
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        // Only the children the grid has laid out are read, so all eight entries must be on screen
        // in exactly this order.
        assertEquals(listOf("流动图片", "证件照", "美颜相机", "照片修复", "照片漫画", "性别转换", "风格化", "年龄变化"), names)
        openTemplates()
        // After the switch the home layout has left the view hierarchy, so the grid's id no longer
        // resolves.
        assertNull(activity.findViewById(R.id.bianJiRy))
    }

    @Test
    fun templatesTabShowsTheSorts() {
        // The file is written before the templates tab opens, so it is already in place when the
        // sorts are loaded.
        File(activity.filesDir, "template_sort.json").writeText("""[{"id":"1","name":"节日"},{"id":"2","name":"风景"}]""")
        val pager = openTemplates()
        val tabs = activity.findViewById<TabLayout>(R.id.tetabLayout)
        // One extra leading tab comes before the file's two sorts in file order, and the pager has
        // one page per tab: 2 sorts + 1 = 3.
        assertEquals(listOf("全部", "节日", "风景"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(3, pager.adapter!!.count)
        // Tapping the third tab must move the pager to index 2, which checks that the tabs and the
        // pager are linked.
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun templatesTabWithoutSortsShowsTheError() {
        // With no sort file the pager gets no adapter, and the loading view shows the error text
        // instead.
        assertNull(openTemplates().adapter)
        assertEquals("加载失败", activity.findViewById<TextView>(R.id.loadingView).text.toString())
        // fragments[0] is expected to be the templates fragment, so this is the view model its tab
        // used; it is fetched before the tab is left.
        val sorts = ViewModelProvider(activity.supportFragmentManager.fragments[0])[TemplateActivityVM::class.java].sortData
        activity.findViewById<View>(R.id.tvTabHome).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No assertion follows: the test passes as long as setting null after the templates
        // fragment has been replaced throws nothing.
        sorts.value = null
    }

    @Test
    fun picEditKeepsThePickedPictureAsDraft() {
        // Tapping the edit button must first store -1 under SELECT_TYPE in the default preferences
        // file, and then open a picker for images.
        activity.findViewById<View>(R.id.ivPicEdit).performClick()
        val prefs = activity.getSharedPreferences(PreferencesRepository.NAME, Context.MODE_PRIVATE)
        // With a default of 0, a missing key fails the check instead of passing.
        assertEquals(-1, prefs.getInt("SELECT_TYPE", 0))
        val intent = shadow.nextStartedActivityForResult.intent
        assertEquals("image/*", intent.type)

        val picture = File(activity.cacheDir, "pick.jpg").apply { writeText("jpg") }
        // Feeds a file uri back as the picker's result. single() then fails unless exactly one
        // draft exists, and that draft must hold the picked file's content.
        shadow.receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals("jpg", File(SdkEntry.getDraftList(activity).single().path).readText())
    }

    @Test
    fun featureGridStartsEachFeature() {
        val grid = activity.findViewById<RecyclerView>(R.id.bianJiRy)
        // Taps the grid child at position and returns the next started activity's intent, or null
        // if the tap started none.
        fun tap(position: Int): Intent? {
            grid.getChildAt(position).performClick()
            return shadow.nextStartedActivity
        }
        // The taps run in the order 1, 2, 0: they must open IdentificationPhotoActivity, start
        // image capture, and open the system content picker.
        assertEquals(IdentificationPhotoActivity::class.java.name, tap(1)!!.component!!.className)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, tap(2)!!.action)
        // Tapping the camera entry must also have stored the camera SDK config that is read back
        // here.
        assertEquals(1, CameraSdkInit.getCameraConfig().cameraSupport)
        assertTrue(CameraSdkInit.getCameraConfig().isHideMusic)
        assertEquals(Intent.ACTION_GET_CONTENT, tap(0)!!.action)

        // The fifth entry must leave a result listener in the picture selector's static config.
        // The test then calls that listener directly with an empty result and with a one-picture
        // result.
        tap(4)
        PictureSelectionConfig.listener.onResult(mutableListOf())
        // An empty result must start nothing; one picture must open FaceResultActivity with its
        // path as imgUrl and actionType 1.
        assertNull(shadow.nextStartedActivity)
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { androidQToPath = "/a.jpg" }))
        val face = shadow.nextStartedActivity
        assertEquals(FaceResultActivity::class.java.name, face.component!!.className)
        assertEquals("/a.jpg", face.getStringExtra("imgUrl"))
        assertEquals(1, face.getIntExtra("actionType", 0))
    }
}
