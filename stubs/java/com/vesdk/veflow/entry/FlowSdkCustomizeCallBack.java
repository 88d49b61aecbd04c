package com.vesdk.veflow.entry;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** SDK stand-in: the flowing-picture editor's hooks. */
public interface FlowSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionAlbum();

    ActivityResultContract<Void, ArrayList<String>> onActionMusic();

    void onExport(Context context);
}
