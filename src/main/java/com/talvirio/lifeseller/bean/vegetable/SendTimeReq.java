package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * Request for the delivery time slots (no caller fills it yet).
 */
public class SendTimeReq implements Serializable {
}
