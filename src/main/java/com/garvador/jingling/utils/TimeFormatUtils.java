/*
 * Formats an int millisecond duration as a zero-padded clock string, either "HH:mm:ss" or "mm:ss".
 * Sub-second remainders are dropped by integer division.
 */
package com.garvador.jingling.utils;

public class TimeFormatUtils {
    public static String formatMillisec(int millisec) {
        // For example, 3725000 ms gives 3725 s, so second 5, minute 2 and hour 1, producing
        // "01:02:05". Hours are not wrapped, so 100 hours prints "100:00:00".
        int second = (millisec / 1000) % 60;
        int minute = ((millisec / 1000) / 60) % 60;
        int hour = ((millisec / 1000) / 60) / 60;
        String temp = "";
        if (hour >= 10) {
            temp += hour + ":";
        } else {
            temp += "0";
            temp += hour + ":";
        }
        if (minute >= 10) {
            temp += minute + ":";
        } else {
            temp += "0";
            temp += minute + ":";
        }
        if (second < 10) {
            temp += "0";
        }
        temp += second;
        return temp;
    }

    public static String formatMillisecWithoutHours(int millisec) {
        int second = (millisec / 1000) % 60;
        // Minutes are not wrapped at 60 here, so 3725000 ms formats as "62:05".
        int minute = (millisec / 1000) / 60;
        String temp = "";
        if (minute >= 10) {
            temp += minute + ":";
        } else {
            temp += "0";
            temp += minute + ":";
        }
        if (second >= 10) {
            temp += second;
        } else {
            temp += "0";
            temp += second;
        }
        return temp;
    }
}
