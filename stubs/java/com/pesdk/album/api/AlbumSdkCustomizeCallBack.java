package com.pesdk.album.api;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** Stand-in of the editing SDK's hook into its album: the camera entry. */
public interface AlbumSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionCamera();
}
