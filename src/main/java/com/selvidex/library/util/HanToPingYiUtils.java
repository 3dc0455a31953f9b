/*
 * Turns each run of CJK ideographs into their lowercase initials and copies all other characters
 * through unchanged. On API 29 and up, a whole run is transliterated at once, with per-character
 * transliteration when the syllable count does not match. Any character still without an ASCII
 * letter falls back to the GB2312 row/cell range table, which is the only path on older versions.
 */
package com.selvidex.library.util;

import android.os.Build;
import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母：每个汉字换成小写的拼音首字母，其它字符原样保留，如 "北京" → "bj"。
 * Android 10（API 29）及以上用系统的 ICU 音译（Han-Latin）；
 * 更低版本用 GB2312 一级汉字按拼音排序的区位码区间查表（二级汉字原样保留）。
 */
public class HanToPingYiUtils {

    /** GB2312 一级汉字中各首字母的起始区位码，最后一个是一级汉字的结束位置 */
    private static final int[] GB_POSITIONS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Twenty-three letters against twenty-four boundaries: letter i covers row/cell codes from
     * GB_POSITIONS[i] up to, but not including, GB_POSITIONS[i + 1].
     */
    private static final char[] GB_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * Kept as Object and cast only inside transliterate, which is reached only when SDK_INT is at
     * least 29. It is created once, lazily, under the class lock.
     */
    private static Object sTransliterator;

    private HanToPingYiUtils() {
    }

    public static String getPinYinHeadChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        // The index jumps past a whole run of ideographs at a time, so each run is handed to
        // headChars in one piece.
        while (i < str.length()) {
            if (!isHan(str.charAt(i))) {
                sb.append(str.charAt(i));
                i++;
                continue;
            }
            //连续的汉字整段转换，多音字可按词取音（如 重庆 → cq）
            int end = i;
            while (end < str.length() && isHan(str.charAt(end))) {
                end++;
            }
            sb.append(headChars(str.substring(i, end)));
            i = end;
        }
        return sb.toString();
    }

    private static boolean isHan(char c) {
        return Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS;
    }

    /** 一段连续汉字的首字母 */
    private static String headChars(String han) {
        StringBuilder sb = new StringBuilder(han.length());
        if (Build.VERSION.SDK_INT >= 29) {
            // Example: a two-character run whose transliteration splits into two
            // whitespace-separated syllables gives whole = true, and each character takes the
            // first letter of its own syllable.
            String[] syllables = transliterate(han).trim().split("\\s+");
            boolean whole = syllables.length == han.length();
            for (int i = 0; i < han.length(); i++) {
                //音节数对不上时逐字转换
                String syllable = whole ? syllables[i] : transliterate(String.valueOf(han.charAt(i))).trim();
                // An empty syllable becomes 0, and a first character outside a–z also fails the
                // check, so that character goes to the GB2312 lookup instead.
                char first = syllable.isEmpty() ? 0 : Character.toLowerCase(syllable.charAt(0));
                sb.append(first >= 'a' && first <= 'z' ? first : gbHeadChar(han.charAt(i)));
            }
            return sb.toString();
        }
        for (int i = 0; i < han.length(); i++) {
            sb.append(gbHeadChar(han.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Synchronized so that lazy creation and every use of the shared transliterator happen under
     * one lock.
     */
    private static synchronized String transliterate(String text) {
        if (sTransliterator == null) {
            sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return ((android.icu.text.Transliterator) sTransliterator).transliterate(text);
    }

    /** 按 GB2312 区位码查首字母，查不到返回原字符 */
    private static char gbHeadChar(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            // A character GB2312 cannot encode comes back as fewer than two bytes, so it is
            // returned as is.
            if (bytes.length < 2) {
                return c;
            }
            // Both bytes are offset by 0xA0 to give row and cell, combined as row × 100 + cell.
            // Example: bytes 0xB0, 0xA1 give 16 × 100 + 1 = 1601, the first boundary, so the
            // letter is 'a'.
            int position = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
            // A position below the first boundary or at or past the last one matches no range and
            // falls through to return the character itself.
            for (int i = 0; i < GB_LETTERS.length; i++) {
                if (position >= GB_POSITIONS[i] && position < GB_POSITIONS[i + 1]) {
                    return GB_LETTERS[i];
                }
            }
        } catch (Exception e) {
            LogUtil.e("HanToPingYiUtils", "gb2312 error " + e);
        }
        return c;
    }
}
