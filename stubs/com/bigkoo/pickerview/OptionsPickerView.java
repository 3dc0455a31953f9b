// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView, 3.x API with inner
// Builder), written from the app's callers: a bottom dialog with one wheel of options; submit hands
// the picked index to the app's listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel option picker. {@link #setPicker(List)} sets the options (it may be called again before
 * each {@link #show()}); submit calls {@link OnOptionsSelectListener#onOptionsSelect} with the index
 * of the picked option as options1 (options2 and options3 are 0: there are no second and third
 * wheels).
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final PickerDialogFrame mFrame;
    private final NumberPicker mWheel;
    private final List<T> mItems = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        mListener = builder.mListener;
        mFrame = new PickerDialogFrame(builder.mContext, "取消", "确定", new PickerDialogFrame.OnSubmit() {
            @Override
            public void onSubmit(View submitView) {
                if (mListener != null && !mItems.isEmpty()) {
                    mListener.onOptionsSelect(mWheel.getValue(), 0, 0, submitView);
                }
            }
        });
        mWheel = mFrame.addWheel();
    }

    public void setPicker(List<T> items) {
        int selected = mItems.isEmpty() ? 0 : mWheel.getValue();
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        String[] labels = new String[Math.max(1, mItems.size())];
        labels[0] = "";
        for (int i = 0; i < mItems.size(); i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        // The old labels must go before the range shrinks, or NumberPicker rejects the range.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(Math.min(selected, labels.length - 1));
    }

    public void show() {
        mFrame.show();
    }
}
