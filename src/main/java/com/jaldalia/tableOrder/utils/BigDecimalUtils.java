package com.jaldalia.tableOrder.utils;

/**
 * The table-order module's name for the shared price helpers.
 */
public class BigDecimalUtils extends com.talvirio.lifeseller.util.BigDecimalUtils {
}
