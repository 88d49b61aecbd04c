package com.pesdk.uisdk.data.vm.template;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pesdk.bean.SortBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the editing SDK's template server: the sorts are read from template_sort.json in
 * the app's files folder, a JSON array of {"id":..,"name":..}; none when it is missing.
 */
public class TemplateActivityVM extends AndroidViewModel {
    private final MutableLiveData<List<SortBean>> mSortData = new MutableLiveData<>();

    public TemplateActivityVM(Application application) {
        super(application);
    }

    public MutableLiveData<List<SortBean>> getSortData() {
        return mSortData;
    }

    public void loadSortAe() {
        File file = new File(getApplication().getFilesDir(), "template_sort.json");
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            List<SortBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new SortBean(item.getString("id"), item.getString("name")));
            }
            mSortData.postValue(list);
        } catch (IOException | JSONException e) {
            mSortData.postValue(null);
        }
    }
}
