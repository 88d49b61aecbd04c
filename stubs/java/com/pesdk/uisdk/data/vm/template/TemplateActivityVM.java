package com.pesdk.uisdk.data.vm.template;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pesdk.bean.SortBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Stand-in of the template server: the sorts from template_sort.json in the app's files, null when none. */
public class TemplateActivityVM extends AndroidViewModel {
    private final MutableLiveData<List<SortBean>> mSortData = new MutableLiveData<>();

    public TemplateActivityVM(Application application) {
        super(application);
    }

    public MutableLiveData<List<SortBean>> getSortData() {
        return mSortData;
    }

    public void loadSortAe() {
        List<SortBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(
                    new File(getApplication().getFilesDir(), "template_sort.json").toPath())));
            for (int i = 0; i < array.length(); i++) {
                list.add(new SortBean(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("name")));
            }
        } catch (IOException | JSONException e) {
            list = null;
        }
        mSortData.postValue(list);
    }
}
