package com.vesdk.camera.entry;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** Stand-in of the editing SDK's hook into its camera: the music entry. */
public interface CameraSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionMusic();
}
