/*
 * Subclasses JPush's JCommonService without adding any behavior of its own.
 */
package com.talvirio.lifeseller.service;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}
