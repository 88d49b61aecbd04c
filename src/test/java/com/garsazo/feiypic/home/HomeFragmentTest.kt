package com.garsazo.feiypic.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pesdk.api.SdkEntry
import com.vesdk.camera.entry.CameraSdkInit
import com.garsazo.feiypic.MainActivity
import com.garsazo.feiypic.R
import com.garsazo.feiypic.editimg.IdentificationPhotoActivity
import com.garsazo.feiypic.face.FaceResultActivity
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
class HomeFragmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun picEditKeepsThePickedPictureAsDraft() {
        activity.findViewById<android.view.View>(R.id.ivPicEdit).performClick()
        assertEquals(-1, activity.getSharedPreferences(PreferencesRepository.NAME, Context.MODE_PRIVATE).getInt("SELECT_TYPE", 0))
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        assertEquals("image/*", intent.type)

        val picture = File(activity.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val drafts = SdkEntry.getDraftList(activity)
        assertEquals(1, drafts.size)
        assertEquals(3L, File(drafts[0].path).length())
    }

    @Test
    fun featureGridStartsEachFeature() {
        val grid = activity.findViewById<RecyclerView>(R.id.bianJiRy)
        grid.getChildAt(1).performClick()
        assertEquals(IdentificationPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        grid.getChildAt(2).performClick()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivity.action)
        assertEquals(1, CameraSdkInit.getCameraConfig().cameraSupport)
        assertTrue(CameraSdkInit.getCameraConfig().isHideMusic)

        grid.getChildAt(0).performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)

        grid.getChildAt(4).performClick()
        shadowOf(activity).clearNextStartedActivities()
        PictureSelectionConfig.listener.onResult(mutableListOf())
        assertNull(shadowOf(activity).nextStartedActivity)
        val media = LocalMedia().apply { androidQToPath = "/sdcard/a.jpg" }
        PictureSelectionConfig.listener.onResult(mutableListOf(media))
        val face = shadowOf(activity).nextStartedActivity
        assertEquals(FaceResultActivity::class.java.name, face.component!!.className)
        assertEquals("/sdcard/a.jpg", face.getStringExtra("imgUrl"))
        assertEquals(1, face.getIntExtra("actionType", 0))
    }
}
