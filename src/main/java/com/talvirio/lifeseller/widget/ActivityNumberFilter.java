/*
 * Reuses the parent's whole-text check with its own pattern: up to six digits, so 1 to 999999, and
 * the empty field is still allowed.
 */
package com.talvirio.lifeseller.widget;

/** A whole number of activity places, 1 or more, without leading zeros. */
public class ActivityNumberFilter extends DecimalDigitsInputFilter {
    public ActivityNumberFilter() {
        super("([1-9]\\d{0,5})?");
    }
}
