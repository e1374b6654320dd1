/*
 * Serializable date wrapper whose equals and hashCode use only localDate, so the lunar, holiday
 * and solar-term fields never affect comparison or hashing.
 */
package com.telsaro.education.view.model;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class NDate implements Serializable {

    public Lunar lunar;
    public String solarHoliday;
    public String lunarHoliday;
    public String solarTerm;

    public LocalDate localDate;

    public NDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    /**
     * Leaves localDate and every other field null.
     */
    public NDate() {
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NDate) {
            NDate nDate = (NDate) o;
            return localDate.equals(nDate.localDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null localDate hashes to 0.
        return localDate == null ? 0 : localDate.hashCode();
    }
}
