/*
 * Holds the draft list and the selected draft as LiveData and sets their values directly, so each
 * method must be called on the main thread.
 */
package com.pesdk.demo.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pesdk.api.IVirtualImageInfo
import com.pesdk.api.SdkEntry

class LocalDraftViewModel(application: Application) : AndroidViewModel(application) {
    val liveData = MutableLiveData<List<IVirtualImageInfo>?>()
    val currentDraft = MutableLiveData<IVirtualImageInfo?>()

    fun load() {
        liveData.value = SdkEntry.getDraftList(getApplication())
    }

    fun setCurrent(info: IVirtualImageInfo?) {
        currentDraft.value = info
    }

    fun deleteDraft(info: IVirtualImageInfo) {
        SdkEntry.deleteDraft(getApplication(), info)
        // Reloads so that observers of liveData get the list without the deleted draft.
        load()
    }
}
