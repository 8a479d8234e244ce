/*
 * Whole-text pattern for the parent's check: 0 and 100 are refused, and the empty field is
 * allowed.
 */
package com.talvirio.lifeseller.widget;

/** A whole percentage from 1 to 99 (fan discount or commission rate). */
public class ChenDianFilter extends DecimalDigitsInputFilter {
    public ChenDianFilter() {
        super("([1-9]\\d?)?");
    }
}
