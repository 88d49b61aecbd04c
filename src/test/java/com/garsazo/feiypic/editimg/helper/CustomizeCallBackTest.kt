/*
 * Checks the callback objects registered with the album, camera and flow SDKs: which system intent
 * each hook builds, and how the flow export dialog sets the export size.
 */
package com.garsazo.feiypic.editimg.helper

import android.provider.MediaStore
import android.view.View
import com.garsazo.feiypic.MainActivity
import com.garsazo.feiypic.R
import com.pesdk.album.api.AlbumSdkInit
import com.vesdk.camera.entry.CameraSdkInit
import com.vesdk.veflow.entry.FlowSdkInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomizeCallBackTest {
    /**
     * Also serves as the context for building the intents and as the host of the export dialog.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun albumAndCameraHandOnTheirContracts() {
        val camera = AlbumSdkInit.getCustomizeCallBack().onActionCamera().createIntent(activity, null)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertEquals("audio/*", CameraSdkInit.getCustomizeCallBack().onActionMusic().createIntent(activity, null).type)
    }

    private fun export(button: Int) {
        // Each export opens a fresh size dialog. After the tap, the latest dialog must no longer
        // be showing, so each button must close it.
        FlowSdkInit.getCustomizeCallBack().onExport(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun flowExportsAtTheChosenSide() {
        assertEquals("image/*", FlowSdkInit.getCustomizeCallBack().onActionAlbum().createIntent(activity, null).type)
        // Cancel runs first, so its result of 0 is checked before any size has been chosen in this
        // test.
        export(R.id.tvCancel)
        assertEquals(0, FlowSdkInit.getExportMinSide())
        export(R.id.tvSize1080)
        assertEquals(1080, FlowSdkInit.getExportMinSide())
    }
}
