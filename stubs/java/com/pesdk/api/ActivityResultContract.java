package com.pesdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vesdk.common.utils.PickContract;

import java.io.File;

/** SDK stand-in: contracts. */
public class ActivityResultContract {

    /** The draft's picture in the system's editor; the returned uri, null when cancelled. */
    public static class EditDraftResultContract
            extends androidx.activity.result.contract.ActivityResultContract<IVirtualImageInfo, String> {
        @Override
        public Intent createIntent(Context context, IVirtualImageInfo input) {
            return new Intent(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(new File(input.getPath())), "image/*");
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            return PickContract.getResultUri(resultCode, intent);
        }
    }
}
