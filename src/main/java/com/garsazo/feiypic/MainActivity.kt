/*
 * Hosts two tabs that take turns in one container, and owns the result launchers for the album,
 * flow and camera screens. Only the album launcher acts on its result, passing the first picked
 * item to the editor; the flow and camera launchers discard theirs.
 */
package com.garsazo.feiypic

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pesdk.album.api.AlbumSdkInit
import com.pesdk.api.SdkEntry
import com.vesdk.camera.entry.CameraSdkInit
import com.vesdk.veflow.entry.FlowSdkInit
import com.garsazo.feiypic.editimg.config.Configuration
import com.garsazo.feiypic.home.HomeFragment_new
import com.garsazo.feiypic.template.TemplatesFragment

class MainActivity : AppCompatActivity() {
    val mConfiguration = Configuration()
    lateinit var mAlbumActivityResultForEdit: ActivityResultLauncher<Void?>
    lateinit var mFlowContracts: ActivityResultLauncher<Void?>
    lateinit var mCameraContracts: ActivityResultLauncher<Void?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // 选中的图片交给编辑
        mAlbumActivityResultForEdit = registerForActivityResult(AlbumSdkInit.getAlbumContracts()) { list ->
            if (!list.isNullOrEmpty()) {
                // Only the first picked item is passed on; a null or empty result does nothing.
                SdkEntry.editMedia(this, list[0])
            }
        }
        // Registered in onCreate like the others, because the activity result API refuses
        // registration once the activity has started.
        mFlowContracts = registerForActivityResult(FlowSdkInit.getFlowContracts()) {}
        mCameraContracts = registerForActivityResult(CameraSdkInit.getCameraContracts()) {}

        findViewById<View>(R.id.tvTabHome).setOnClickListener { showTab(HomeFragment_new.newInstance()) }
        findViewById<View>(R.id.tvTabTemplate).setOnClickListener { showTab(TemplatesFragment.newInstance()) }
        // On recreation the fragment manager has already restored the last shown tab, and this
        // check keeps it instead of resetting to home.
        if (savedInstanceState == null) {
            showTab(HomeFragment_new.newInstance())
        }
    }

    private fun showTab(fragment: Fragment) {
        // Each tap builds a new fragment and replaces whatever the container holds, without a back
        // stack entry.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }
}
