package com.vesdk.camera.entry;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** SDK stand-in: the camera's hook for its music entry. */
public interface CameraSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionMusic();
}
