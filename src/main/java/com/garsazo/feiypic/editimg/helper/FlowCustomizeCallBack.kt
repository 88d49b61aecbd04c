/*
 * Answers the editing-flow SDK's requests for album and music picking by setting each SDK's config
 * and returning its launch contract. It also intercepts export with a size dialog. Choosing a
 * minimum side dismisses the dialog and resumes export with that value, while cancelling only
 * dismisses, so export does not go on.
 */
package com.garsazo.feiypic.editimg.helper

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import com.pesdk.album.api.AlbumSdkInit
import com.vesdk.music.entry.MusicSdkInit
import com.vesdk.veflow.entry.FlowSdkCustomizeCallBack
import com.vesdk.veflow.entry.FlowSdkInit
import com.garsazo.feiypic.editimg.config.Configuration
import com.garsazo.feiypic.editimg.dialog.SizeDialog
import java.util.ArrayList

class FlowCustomizeCallBack : FlowSdkCustomizeCallBack {
    private val mConfiguration = Configuration()
    /**
     * Replaced on each onExport call. The listener reaches the dialog through this field because
     * the field is set only after create() returns.
     */
    private var mExportSize: SizeDialog? = null

    override fun onActionAlbum(): ActivityResultContract<Void, ArrayList<String>>? {
        // 定制 相册选择
        AlbumSdkInit.setAlbumConfig(mConfiguration.initAlbumConfig())
        return AlbumSdkInit.getAlbumContracts()
    }


    override fun onActionMusic(): ActivityResultContract<Void, ArrayList<String>>? {
        //定制 音乐选择
        MusicSdkInit.setMusicConfig(mConfiguration.initMusicConfig())
        return MusicSdkInit.getMusicContracts()
    }

    override fun onExport(context: Context) {
        //定制尺寸
        mExportSize = SizeDialog.Builder(context).setListener(object : SizeDialog.OnClickSizeListener {
            override fun onMinSide(min: Int) {
                mExportSize?.dismiss()
                FlowSdkInit.onContinueExport(context,false,min)
            }

            override fun onCancel() {
                mExportSize?.dismiss()
            }

        }).create()
        mExportSize?.show()
    }


}
