package com.vecore.listener;

/** SDK stand-in: export progress listener. */
public interface ExportListener {
    void onExportStart();

    void onExportEnd(int result, int extra, String info);

    boolean onExporting(int progress, int max);
}
