package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * An order in the receive-order list (no fields are read yet).
 */
public class ReceiveOrderBean implements Serializable {
}
