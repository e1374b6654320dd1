/*
 * Serializable holder of lunar calendar values in public fields with no methods, so ints default
 * to 0, isLeap to false and strings to null.
 */
package com.telsaro.education.view.model;

import java.io.Serializable;

public class Lunar implements Serializable {

    public boolean isLeap;
    public int lunarDay;
    public int lunarMonth;
    public int lunarYear;
    public int leapMonth;

    public String lunarDayStr;
    public String lunarMonthStr;
    public String lunarYearStr;

    public String animals;

    public String lunarDrawStr;
    public String chineseEra;
}
