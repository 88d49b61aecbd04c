package com.vesdk.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in of the editing SDK's toast helper. */
public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
