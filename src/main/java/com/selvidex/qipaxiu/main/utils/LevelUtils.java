/*
 * Maps user levels and chart ranks to drawable resource ids for badges and ranking backgrounds.
 */
package com.selvidex.qipaxiu.main.utils;

import com.selvidex.qipaxiu.R;

public class LevelUtils {

    public static int getLevelColor(int level) {
        // Any level up to 5, including 0 and negatives, gets the first drawable; 6–10, 11–15 and
        // above 15 get the next three, so level 12 gets the third.
        if (level <= 5) {
            return R.drawable.qipaxiu_level_1_text_bg;
        } else if (level <= 10) {
            return R.drawable.qipaxiu_level_2_text_bg;
        } else if (level <= 15) {
            return R.drawable.qipaxiu_level_3_text_bg;
        } else {
            return R.drawable.qipaxiu_level_4_text_bg;
        }
    }

    public static int getChartsBg(int num) {
        int bg;
        switch (num) {
            // Ranks other than 1–3, including 0 and negatives, share charts_4.
            case 1:
                bg = R.mipmap.charts_1;
                break;
            case 2:
                bg = R.mipmap.charts_2;
                break;
            case 3:
                bg = R.mipmap.charts_3;
                break;
            default:
                bg = R.mipmap.charts_4;
                break;
        }
        return bg;
    }
}
