package com.vesdk.veflow.entry;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.vesdk.common.utils.PickContract;

import java.util.ArrayList;

/** SDK stand-in: the flowing-picture editor; a continued export keeps its minimum side. */
public class FlowSdkInit {
    private static FlowSdkCustomizeCallBack sCallBack;
    private static FlowConfig sConfig;
    private static int sExportMinSide;

    public static void init(Context context, FlowSdkCustomizeCallBack callBack) {
        sCallBack = callBack;
    }

    public static FlowSdkCustomizeCallBack getCustomizeCallBack() {
        return sCallBack;
    }

    public static void setFlowConfig(FlowConfig config) {
        sConfig = config;
    }

    public static ActivityResultContract<Void, ArrayList<String>> getFlowContracts() {
        return new PickContract(Intent.ACTION_GET_CONTENT, "image/*");
    }

    public static void onContinueExport(Context context, boolean flag, int minSide) {
        sExportMinSide = minSide;
    }

    public static int getExportMinSide() {
        return sExportMinSide;
    }
}
