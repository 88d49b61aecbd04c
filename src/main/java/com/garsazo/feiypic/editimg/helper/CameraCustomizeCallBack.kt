/*
 * Answers the camera SDK's request for music picking: it first sets the music config from its own
 * Configuration, then returns the music launch contract, which yields a list of strings.
 */
package com.garsazo.feiypic.editimg.helper

import androidx.activity.result.contract.ActivityResultContract
import com.vesdk.camera.entry.CameraSdkCustomizeCallBack
import com.vesdk.music.entry.MusicSdkInit
import com.garsazo.feiypic.editimg.config.Configuration
import java.util.ArrayList

class CameraCustomizeCallBack : CameraSdkCustomizeCallBack {
    private val mConfiguration = Configuration()

    override fun onActionMusic():ActivityResultContract<Void, ArrayList<String>>?{
       //定制 音乐
        MusicSdkInit.setMusicConfig(mConfiguration.initMusicConfig())
        return MusicSdkInit.getMusicContracts()
    }

}
