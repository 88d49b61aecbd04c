package com.vesdk.common.utils;

import android.content.Context;
import android.widget.Toast;

/** SDK stand-in: toast helper. */
public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
