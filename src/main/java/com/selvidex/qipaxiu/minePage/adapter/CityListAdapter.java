/*
 * Lists BaiKeBean entries for CityPickerActivity, with a letter header over the first row of each
 * run of names that share a first letter. The constructor scans the list once and records the
 * first index of each letter, so getLetterPosition can jump to a section. getView works out the
 * same letter for each row and its predecessor to decide whether to show the header. Taps on a
 * name report the row position to the OnCityClickListener. Both the index and the headers assume
 * the list is already ordered by that letter.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvidex.library.util.HanToPingYiUtils;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.activities.CityPickerActivity;
import com.selvidex.qipaxiu.minePage.model.bean.BaiKeBean;
import com.selvidex.qipaxiu.minePage.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_COUNT = 3;

    /**
     * Never null after construction; a null argument is replaced with an empty list.
     */
    private List<BaiKeBean.ListBean> mCities;
    private LayoutInflater inflater;
    private CityPickerActivity mContext;
    private OnCityClickListener onCityClickListener;
    // 首字母集
    private HashMap<String, Integer> letterIndexes;
    // 存放存在的汉语拼音首字母
    private String[] sections;

    public CityListAdapter(CityPickerActivity mContext, List<BaiKeBean.ListBean> mAllCities) {
        this.mContext = mContext;
        this.mCities = mAllCities;

        inflater = LayoutInflater.from(mContext);
        if (mCities == null) {
            mCities = new ArrayList<>();
        }

        // Example: entries whose letters are A, A, B give letterIndexes {A=0, B=2} and sections
        // [A, null, B].
        int size = mCities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        for (int i = 0; i < size; i++) {   //查找首字母并存到letterIndexs中和sections中
            // 当前汉语拼音首字母
            String currentLetter = PinyinUtils.getFirstLetter(HanToPingYiUtils.getPinYinHeadChar(mCities.get(i).getName()));
            // 上个汉语拼音首字母，如果不存在为""
            LogUtil.d("", currentLetter);
            // Row 0 is compared with an empty string, so the first entry always starts a section.
            String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(HanToPingYiUtils.getPinYinHeadChar(mCities.get(i-1).getName())):"";
            LogUtil.d("", previousLetter);
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    /**
     * Returns the first row of the given letter's run, or -1 if no entry has that letter, so
     * callers must check for -1 before scrolling.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        // Counts the list given at construction, so the adapter does not see later changes to a
        // list it has replaced.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public BaiKeBean.ListBean getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        CityViewHolder holder;
        // Reuses the recycled row and its holder if there is one, so the findViewById calls run
        // only when a row is first inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_city_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
            holder.images= (TextView) view.findViewById(R.id.tv_item_image_name);
            holder.ll_letter_show= (LinearLayout) view.findViewById(R.id.ll_letter_show);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CityViewHolder) view.getTag();
        }

        String name = mCities.get(position).getName();
        holder.name.setText(name);
        // Shows the name's first character in the round badge; an empty name would throw
        // StringIndexOutOfBoundsException here.
        holder.images.setText(name.substring(0,1));
        String currentLetter = PinyinUtils.getFirstLetter(HanToPingYiUtils.getPinYinHeadChar(mCities.get(position).getName()));
        // Uses the same rule as the constructor: a header shows only where the letter differs from
        // the previous row's letter, and row 0 always gets one.
        String prev = position >= 1 ? PinyinUtils.getFirstLetter(HanToPingYiUtils.getPinYinHeadChar(mCities.get(position-1).getName())): "";
        LogUtil.d("tian11", "......."+currentLetter+"......"+prev);
        // Both branches set visibility, because a recycled row may still show the header from its
        // last position.
        if (!TextUtils.equals(currentLetter,prev)){
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentLetter);
            LogUtil.d("tian11", currentLetter);
            holder.ll_letter_show.setVisibility(View.VISIBLE);

        }else {
            holder.ll_letter_show.setVisibility(View.GONE);
            holder.letter.setVisibility(View.GONE);
        }
        // The listener goes on the name text only, so taps on the header area are not reported.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(position);
                }
            }
        });

        return view;
    }

    /**
     * Replaces any earlier listener; with null, taps do nothing.
     */
    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(int position);
    }

    public static class CityViewHolder {
        TextView name;
        TextView letter;
        TextView images;
        LinearLayout ll_letter_show;

    }


}
