// Stand-in for the jaaksi pickerview library (not served): the line colour of the selected row.
package org.jaaksi.pickerview.widget;

public class DefaultCenterDecoration {
    public static int sDefaultLineColor = 0xFFCCCCCC;
}
