/*
 * Checks whether a string is an 11-digit mainland mobile number, using one precompiled pattern.
 */
package com.selvidex.qipaxiu.minePage.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneFormatCheckUtils {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Null gives false, and matches() needs the whole string to fit, so "13800000000" passes but
     * "+8613800000000" fails.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
