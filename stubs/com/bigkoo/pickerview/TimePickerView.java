// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView, 3.x API with inner
// Builder), written from the app's callers: a bottom dialog with year/month/day(/hour/minute/second)
// wheels inside a date range; submit hands the picked date to the app's listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker. The wheels shown follow {@link Builder#setType(boolean[])} (year, month, day,
 * hour, minute, second); the year/month/day wheels stay inside {@link Builder#setRangDate}. The
 * first show starts at now (kept inside the range); later shows keep the last wheel positions.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private String mCancelText = "取消";
        private String mSubmitText = "确定";
        private Calendar mStart;
        private Calendar mEnd;
        private boolean mCenterLabel = true;
        private boolean[] mType = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setCancelText(String text) {
            mCancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            mSubmitText = text;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        /** false: every wheel entry carries its unit label (年, 月, ...); true: no labels on entries. */
        public Builder isCenterLabel(boolean centerLabel) {
            mCenterLabel = centerLabel;
            return this;
        }

        /** Which wheels show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                mType = type.clone();
            }
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final boolean mCenterLabel;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final PickerDialogFrame mFrame;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    /** Current value of each field: year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];

    private TimePickerView(Builder builder) {
        mListener = builder.mListener;
        mType = builder.mType;
        mCenterLabel = builder.mCenterLabel;
        mStart = copyOrNull(builder.mStart);
        mEnd = copyOrNull(builder.mEnd);
        mFrame = new PickerDialogFrame(builder.mContext, builder.mCancelText, builder.mSubmitText,
                new PickerDialogFrame.OnSubmit() {
                    @Override
                    public void onSubmit(View submitView) {
                        if (mListener != null) {
                            mListener.onTimeSelect(selectedDate(), submitView);
                        }
                    }
                });

        Calendar now = Calendar.getInstance();
        if (mStart != null && now.before(mStart)) {
            now = (Calendar) mStart.clone();
        }
        if (mEnd != null && now.after(mEnd)) {
            now = (Calendar) mEnd.clone();
        }
        mValues[0] = now.get(Calendar.YEAR);
        mValues[1] = now.get(Calendar.MONTH) + 1;
        mValues[2] = now.get(Calendar.DAY_OF_MONTH);
        mValues[3] = now.get(Calendar.HOUR_OF_DAY);
        mValues[4] = now.get(Calendar.MINUTE);
        mValues[5] = now.get(Calendar.SECOND);

        for (int i = 0; i < 6; i++) {
            if (!mType[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = mFrame.addWheel();
            // Here isCenterLabel(true) leaves the entries with no unit labels at all. The library
            // instead draws the unit label once, beside the centre item.
            if (!mCenterLabel) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (field == 0 ? String.valueOf(value) : twoDigits(value)) + LABELS[field];
                    }
                });
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mValues[field] = newVal;
                    updateRanges();
                }
            });
            mWheels[i] = wheel;
        }
        updateRanges();
    }

    public void show() {
        mFrame.show();
    }

    /** Keeps each wheel's range inside the date range, and each value inside its range. */
    private void updateRanges() {
        int startYear = mStart != null ? mStart.get(Calendar.YEAR) : 1900;
        int endYear = mEnd != null ? mEnd.get(Calendar.YEAR) : 2100;
        mValues[0] = clamp(mValues[0], startYear, endYear);

        boolean atStartYear = mStart != null && mValues[0] == startYear;
        boolean atEndYear = mEnd != null && mValues[0] == endYear;
        int minMonth = atStartYear ? mStart.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEndYear ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mValues[1] = clamp(mValues[1], minMonth, maxMonth);

        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mValues[0], mValues[1] - 1, 1);
        int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = atStartYear && mValues[1] == minMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEndYear && mValues[1] == maxMonth
                ? Math.min(daysInMonth, mEnd.get(Calendar.DAY_OF_MONTH)) : daysInMonth;
        mValues[2] = clamp(mValues[2], minDay, maxDay);

        setRange(0, startYear, endYear);
        setRange(1, minMonth, maxMonth);
        setRange(2, minDay, maxDay);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private void setRange(int field, int min, int max) {
        NumberPicker wheel = mWheels[field];
        if (wheel == null) {
            return;
        }
        if (wheel.getMinValue() != min || wheel.getMaxValue() != max) {
            // Order matters: NumberPicker clamps against the other bound on each call.
            if (min > wheel.getMaxValue()) {
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
            } else {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
            }
        }
        wheel.setValue(mValues[field]);
    }

    /** The wheels' date; fields without a wheel keep the start value (time fields: 0). */
    private Date selectedDate() {
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mValues[i] = mWheels[i].getValue();
            }
        }
        updateRanges();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, mValues[2],
                mType[3] ? mValues[3] : 0, mType[4] ? mValues[4] : 0, mType[5] ? mValues[5] : 0);
        return c.getTime();
    }

    private static Calendar copyOrNull(Calendar c) {
        return c == null ? null : (Calendar) c.clone();
    }

    private static int clamp(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }

    private static String twoDigits(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
