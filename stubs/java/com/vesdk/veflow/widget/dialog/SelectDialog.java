package com.vesdk.veflow.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** SDK stand-in: option menu: a row of icon and text for each option. */
public class SelectDialog extends Dialog {
    private final LinearLayout mLayout;
    private OnClickSelectListener mListener;

    private SelectDialog(Context context) {
        super(context);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(mLayout);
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

        public Builder(Context context) {
            mDialog = new SelectDialog(context);
        }

        public Builder setOption(List<SelectOption> options) {
            for (SelectOption option : options) {
                int position = mDialog.mLayout.getChildCount();
                TextView item = new TextView(mDialog.getContext());
                item.setText(option.mText);
                item.setCompoundDrawables(option.mIcon, null, null, null);
                item.setPadding(48, 32, 48, 32);
                item.setOnClickListener(v -> mDialog.mListener.onSelect(position));
                mDialog.mLayout.addView(item);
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
            mDialog.mListener = listener;
            return this;
        }

        public SelectDialog create() {
            return mDialog;
        }
    }
}
