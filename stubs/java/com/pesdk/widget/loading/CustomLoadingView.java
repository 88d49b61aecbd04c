package com.pesdk.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** SDK stand-in: loading view: the text of a failed load. */
public class CustomLoadingView extends TextView {

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadError(String text) {
        setText(text);
    }
}
