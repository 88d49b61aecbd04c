package com.vesdk.veflow.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the editing SDK's option menu: one row of icon and text for each option. */
public class SelectDialog extends Dialog {

    private SelectDialog(Context context) {
        super(context);
    }

    public static class SelectOption {
        private final String mText;
        private final Drawable mIcon;

        public SelectOption(String text, Drawable icon) {
            mText = text;
            mIcon = icon;
        }
    }

    public interface OnClickSelectListener {
        void onSelect(int position);
    }

    public static class Builder {
        private final Context mContext;
        private List<SelectOption> mOptions = new ArrayList<>();
        private boolean mCancelable;
        private boolean mCanceledOnTouchOutside;
        private OnClickSelectListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setOption(List<SelectOption> options) {
            mOptions = options;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            mCanceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setListener(OnClickSelectListener listener) {
            mListener = listener;
            return this;
        }

        public SelectDialog create() {
            SelectDialog dialog = new SelectDialog(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            for (int i = 0; i < mOptions.size(); i++) {
                final int position = i;
                TextView item = new TextView(mContext);
                item.setText(mOptions.get(i).mText);
                item.setCompoundDrawables(mOptions.get(i).mIcon, null, null, null);
                item.setCompoundDrawablePadding(pad);
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onSelect(position);
                    }
                });
                layout.addView(item);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }
    }
}
