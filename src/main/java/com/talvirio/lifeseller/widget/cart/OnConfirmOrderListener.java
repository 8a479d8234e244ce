/*
 * Two outcomes of an order attempt: confirm it, or refuse it with a message.
 */
package com.talvirio.lifeseller.widget.cart;

public interface OnConfirmOrderListener {
    void confirmOrder();
    void cantConfirmOrder(String msg);
}
