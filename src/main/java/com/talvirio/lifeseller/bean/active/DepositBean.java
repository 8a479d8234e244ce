package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

public class DepositBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class DepositListBean implements Serializable {

        }
    }
}
