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
    private lateinit var mTabHome: View
    private lateinit var mTabTemplate: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // 选中的图片交给编辑
        mAlbumActivityResultForEdit = registerForActivityResult(AlbumSdkInit.getAlbumContracts()) { list ->
            if (!list.isNullOrEmpty()) {
                SdkEntry.editMedia(this, list[0])
            }
        }
        mFlowContracts = registerForActivityResult(FlowSdkInit.getFlowContracts()) {}
        mCameraContracts = registerForActivityResult(CameraSdkInit.getCameraContracts()) {}

        mTabHome = findViewById(R.id.tvTabHome)
        mTabTemplate = findViewById(R.id.tvTabTemplate)
        mTabHome.setOnClickListener { showTab(mTabHome, HomeFragment_new.newInstance()) }
        mTabTemplate.setOnClickListener { showTab(mTabTemplate, TemplatesFragment.newInstance()) }
        if (savedInstanceState == null) {
            showTab(mTabHome, HomeFragment_new.newInstance())
        }
    }

    private fun showTab(tab: View, fragment: Fragment) {
        mTabHome.isSelected = tab == mTabHome
        mTabTemplate.isSelected = tab == mTabTemplate
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }
}
