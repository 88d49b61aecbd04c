/*
 * Gives the album SDK its camera entry: when the album asks for the camera, this sets the camera
 * config from its own Configuration and then returns the camera launch contract.
 */
package com.garsazo.feiypic.editimg.helper

import androidx.activity.result.contract.ActivityResultContract
import com.pesdk.album.api.AlbumSdkCustomizeCallBack
import com.vesdk.camera.entry.CameraSdkInit
import com.garsazo.feiypic.editimg.config.Configuration
import java.util.ArrayList

class AlbumCustomizeCallBack : AlbumSdkCustomizeCallBack {
    private val mConfiguration = Configuration()
    override fun onActionCamera(): ActivityResultContract<Void, ArrayList<String>>?{
        //定制 拍摄
        CameraSdkInit.setCameraConfig(mConfiguration.initCameraConfig())
        return  CameraSdkInit.getCameraContracts()
    }


}
