package com.vesdk.music.entry;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.vesdk.common.utils.PickContract;

import java.util.ArrayList;

/** SDK stand-in: the music library, the system picker for audio. */
public class MusicSdkInit {
    private static MusicConfig sConfig;

    public static void setMusicConfig(MusicConfig config) {
        sConfig = config;
    }

    public static ActivityResultContract<Void, ArrayList<String>> getMusicContracts() {
        return new PickContract(Intent.ACTION_GET_CONTENT, "audio/*");
    }
}
