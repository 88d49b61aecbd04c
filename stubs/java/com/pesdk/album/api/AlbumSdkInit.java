package com.pesdk.album.api;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.vesdk.common.utils.PickContract;

import java.util.ArrayList;

/** SDK stand-in: the album, the system picker for images. */
public class AlbumSdkInit {
    private static AlbumSdkCustomizeCallBack sCallBack;
    private static AlbumConfig sConfig;

    public static void init(Context context, AlbumSdkCustomizeCallBack callBack) {
        sCallBack = callBack;
    }

    public static AlbumSdkCustomizeCallBack getCustomizeCallBack() {
        return sCallBack;
    }

    public static void setAlbumConfig(AlbumConfig config) {
        sConfig = config;
    }

    public static ActivityResultContract<Void, ArrayList<String>> getAlbumContracts() {
        return new PickContract(Intent.ACTION_GET_CONTENT, "image/*");
    }
}
