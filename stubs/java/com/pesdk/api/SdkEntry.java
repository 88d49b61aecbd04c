package com.pesdk.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vecore.VirtualImage;
import com.vecore.listener.ExportListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** SDK stand-in: the editor; drafts are pictures in the "drafts" folder of the app's files. */
public class SdkEntry {

    private static File getDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static List<IVirtualImageInfo> getDraftList(Context context) {
        File[] files = getDir(context, "drafts").listFiles();
        Arrays.sort(files);
        List<IVirtualImageInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(file::getPath);
        }
        return list;
    }

    /** Keeps the picture at a file or content uri as a new draft. */
    public static void editMedia(Context context, String uri) throws IOException {
        File draft = File.createTempFile("draft", ".jpg", getDir(context, "drafts"));
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            Files.copy(in, draft.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void deleteDraft(Context context, IVirtualImageInfo info) {
        new File(info.getPath()).delete();
    }

    /** Copies the draft's picture to the "export" folder; returns its path at once, the end later. */
    public static String onExportDraft(Context context, IVirtualImageInfo info, ExportListener listener)
            throws IOException {
        File source = new File(info.getPath());
        File target = new File(getDir(context, "export"), source.getName());
        listener.onExportStart();
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onExportEnd(VirtualImage.RESULT_SUCCESS, 0, target.getPath()));
        return target.getPath();
    }
}
