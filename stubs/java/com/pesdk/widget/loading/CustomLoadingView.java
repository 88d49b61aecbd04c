package com.pesdk.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** Stand-in of the editing SDK's loading view: a text that shows when loading fails. */
public class CustomLoadingView extends TextView {

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadError(String text) {
        setText(text);
        setVisibility(View.VISIBLE);
    }
}
