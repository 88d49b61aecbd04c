package com.vesdk.veflow.entry;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** Stand-in of the editing SDK's hooks into its flowing-picture editor. */
public interface FlowSdkCustomizeCallBack {
    ActivityResultContract<Void, ArrayList<String>> onActionAlbum();

    ActivityResultContract<Void, ArrayList<String>> onActionMusic();

    void onExport(Context context);
}
