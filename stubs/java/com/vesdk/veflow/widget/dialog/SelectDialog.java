package com.vesdk.veflow.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Stand-in of the editing SDK's option menu: a row of icon and text for each option. */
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
        private final SelectDialog mDialog;
        private final LinearLayout mLayout;
        private OnClickSelectListener mListener;

        public Builder(Context context) {
            mDialog = new SelectDialog(context);
            mLayout = new LinearLayout(context);
            mLayout.setOrientation(LinearLayout.VERTICAL);
        }

        public Builder setOption(List<SelectOption> options) {
            for (SelectOption option : options) {
                int position = mLayout.getChildCount();
                TextView item = new TextView(mDialog.getContext());
                item.setText(option.mText);
                item.setCompoundDrawables(option.mIcon, null, null, null);
                item.setPadding(48, 32, 48, 32);
                item.setOnClickListener(v -> mListener.onSelect(position));
                mLayout.addView(item);
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            mDialog.setCanceledOnTouchOutside(canceled);
            return this;
        }

        public Builder setListener(OnClickSelectListener listener) {
            mListener = listener;
            return this;
        }

        public SelectDialog create() {
            mDialog.setContentView(mLayout);
            return mDialog;
        }
    }
}
