package com.vesdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * Stand-in of the editing SDK's pickers: opens the system's own screen for the action and
 * returns the picked uri in a one-item list, null when cancelled.
 */
public class PickContract extends ActivityResultContract<Void, ArrayList<String>> {
    private final String mAction;
    private final String mType;

    public PickContract(String action, String type) {
        mAction = action;
        mType = type;
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        Intent intent = new Intent(mAction);
        return mType == null ? intent : intent.setType(mType);
    }

    @Override
    public ArrayList<String> parseResult(int resultCode, Intent intent) {
        String uri = getResultUri(resultCode, intent);
        if (uri == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(uri);
        return list;
    }

    /** The uri that a screen returned, null when cancelled. */
    public static String getResultUri(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return null;
        }
        return intent.getData().toString();
    }
}
