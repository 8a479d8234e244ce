// Stand-in for the Baidu map overlay description (vendor SDK, not available here).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
