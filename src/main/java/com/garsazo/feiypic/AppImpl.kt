/*
 * Runs once at process start: keeps the application object for global lookup, opens the
 * preferences store, then hands each of the album, camera and flow SDKs its own callback object.
 */
package com.garsazo.feiypic

import android.app.Application
import com.pesdk.album.api.AlbumSdkInit
import com.vesdk.camera.entry.CameraSdkInit
import com.vesdk.veflow.entry.FlowSdkInit
import com.garsazo.feiypic.editimg.helper.AlbumCustomizeCallBack
import com.garsazo.feiypic.editimg.helper.CameraCustomizeCallBack
import com.garsazo.feiypic.editimg.helper.FlowCustomizeCallBack
import com.yhjygs.mycommon.prefrences.PreferencesRepository

class AppImpl : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        PreferencesRepository.init(this)
        AlbumSdkInit.init(this, AlbumCustomizeCallBack())
        CameraSdkInit.init(this, CameraCustomizeCallBack())
        FlowSdkInit.init(this, FlowCustomizeCallBack())
    }

    companion object {
        private lateinit var sInstance: AppImpl
        /**
         * Throws if called before onCreate has run, because the lateinit field is still unset.
         */
        fun getInstance(): AppImpl = sInstance
    }
}
