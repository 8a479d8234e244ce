/*
 * Only fixes DecimalDigitsInputFilter's constructor argument at 2; all filtering is inherited.
 */
package com.talvirio.lifeseller.widget;

/** The order reward threshold: an amount of money with up to two decimals. */
public class RewardConditionsFilter extends DecimalDigitsInputFilter {
    public RewardConditionsFilter() {
        super(2);
    }
}
