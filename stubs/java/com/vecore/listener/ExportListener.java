package com.vecore.listener;

/** Stand-in of the editing SDK's export progress listener. */
public interface ExportListener {
    void onExportStart();

    void onExportEnd(int result, int extra, String info);

    boolean onExporting(int progress, int max);
}
