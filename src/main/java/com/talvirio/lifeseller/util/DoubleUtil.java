package com.talvirio.lifeseller.util;

/**
 * The set-package screen's name for BigDecimalUtils' exact add and sub.
 */
public class DoubleUtil extends BigDecimalUtils {
}
