// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): a tab's data (used only as a type).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
