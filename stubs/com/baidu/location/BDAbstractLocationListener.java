// Stand-in for the Baidu location listener base class (vendor SDK, not available here).
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
