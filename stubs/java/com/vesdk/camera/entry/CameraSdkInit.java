package com.vesdk.camera.entry;

import android.content.Context;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import com.vesdk.common.utils.PickContract;

import java.util.ArrayList;

/** SDK stand-in: the camera, the system camera. */
public class CameraSdkInit {
    private static CameraSdkCustomizeCallBack sCallBack;
    private static CameraConfig sConfig;

    public static void init(Context context, CameraSdkCustomizeCallBack callBack) {
        sCallBack = callBack;
    }

    public static CameraSdkCustomizeCallBack getCustomizeCallBack() {
        return sCallBack;
    }

    public static void setCameraConfig(CameraConfig config) {
        sConfig = config;
    }

    public static CameraConfig getCameraConfig() {
        return sConfig;
    }

    public static ActivityResultContract<Void, ArrayList<String>> getCameraContracts() {
        return new PickContract(MediaStore.ACTION_IMAGE_CAPTURE, null);
    }
}
