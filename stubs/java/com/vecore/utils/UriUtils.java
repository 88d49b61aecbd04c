package com.vecore.utils;

import android.content.Context;
import android.net.Uri;

/** SDK stand-in: uri helper. */
public class UriUtils {
    /** The path of a file or content uri, else the string as it is. */
    public static String getAbsolutePath(Context context, String path) {
        Uri uri = Uri.parse(path);
        boolean isUri = "file".equals(uri.getScheme()) || "content".equals(uri.getScheme());
        return isUri ? uri.getPath() : path;
    }
}
