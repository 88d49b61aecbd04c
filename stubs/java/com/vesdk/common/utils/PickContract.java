package com.vesdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.Collections;

/** SDK stand-in: pickers: the system's own screen; the uri in a list, null when cancelled. */
public class PickContract extends ActivityResultContract<Void, ArrayList<String>> {
    private final String mAction;
    private final String mType;

    public PickContract(String action, String type) {
        mAction = action;
        mType = type;
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(mAction).setType(mType);
    }

    @Override
    public ArrayList<String> parseResult(int resultCode, Intent intent) {
        String uri = getResultUri(resultCode, intent);
        return uri == null ? null : new ArrayList<>(Collections.singletonList(uri));
    }

    public static String getResultUri(int resultCode, Intent intent) {
        boolean ok = resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null;
        return ok ? intent.getData().toString() : null;
    }
}
