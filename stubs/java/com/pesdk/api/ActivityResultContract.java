package com.pesdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vesdk.common.utils.PickContract;

import java.io.File;

/** Stand-in of the editing SDK's contracts. */
public class ActivityResultContract {

    /** Edits a draft's picture in the system's editor; the result is the returned uri, null when cancelled. */
    public static class EditDraftResultContract
            extends androidx.activity.result.contract.ActivityResultContract<IVirtualImageInfo, String> {
        @Override
        public Intent createIntent(Context context, IVirtualImageInfo input) {
            return new Intent(Intent.ACTION_EDIT)
                    .setDataAndType(Uri.fromFile(new File(input.getPath())), "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            return PickContract.getResultUri(resultCode, intent);
        }
    }
}
