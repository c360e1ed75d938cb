/*
 * Holds one size's five values as display strings, so a value such as "9.3" or "23.5" is shown
 * exactly as written and never parsed.
 */
package com.evlenex.shoesizeconverter.model;

/**
 * One shoe size in every system. The constructor takes the values in the order the size tables
 * give them: US, UK, EU, inch, cm.
 */
public final class SizeEntry {
    private final String us;
    private final String uk;
    private final String eu;
    private final String inch;
    private final String cm;

    /**
     * All five parameters are Strings, so mixing up inch and cm still compiles but silently swaps
     * the CM and IN columns.
     */
    public SizeEntry(String us, String uk, String eu, String inch, String cm) {
        this.us = us;
        this.uk = uk;
        this.eu = eu;
        this.inch = inch;
        this.cm = cm;
    }

    public final String getUs() {
        return us;
    }

    public final String getUk() {
        return uk;
    }

    public final String getEu() {
        return eu;
    }

    public final String getInch() {
        return inch;
    }

    public final String getCm() {
        return cm;
    }
}
