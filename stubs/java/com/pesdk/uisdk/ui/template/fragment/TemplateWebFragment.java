package com.pesdk.uisdk.ui.template.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pesdk.bean.SortBean;

/** SDK stand-in: a template page that shows its sort's name. */
public class TemplateWebFragment extends Fragment {

    public static TemplateWebFragment newInstance(SortBean sort) {
        TemplateWebFragment fragment = new TemplateWebFragment();
        Bundle args = new Bundle();
        args.putString("name", sort.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(requireArguments().getString("name"));
        return view;
    }
}
