package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class ListEffectivePaymentBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class PaymentMethodBean implements Serializable {

        }
    }
}
