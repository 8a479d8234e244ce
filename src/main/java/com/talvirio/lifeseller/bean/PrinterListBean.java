package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class PrinterListBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
