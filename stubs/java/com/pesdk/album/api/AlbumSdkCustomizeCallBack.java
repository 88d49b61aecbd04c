package com.pesdk.album.api;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** SDK stand-in: the album's hook for its camera entry. */
public interface AlbumSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionCamera();
}
