/*
 * Empty marker type with no data, recognised by class alone.
 */
package com.talvirio.lifeseller.event;

public class MyShopUpdateEvent {
    public MyShopUpdateEvent(){}
}
