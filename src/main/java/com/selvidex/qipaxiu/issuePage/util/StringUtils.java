package com.selvidex.qipaxiu.issuePage.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class StringUtils {

    /**
     * Example: 75000 ms gives "01:15"; minutes wrap at 60, so 3661000 ms gives "01:01".
     */
    public static String formateMs(int mss){
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // a duration, so no local zone offset may shift the minutes
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(mss));
    }

    public static String formateSystemTile(){
        // Uses the device's default time zone, unlike formateMs.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date());
    }

}
