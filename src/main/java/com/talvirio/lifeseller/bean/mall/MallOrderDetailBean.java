package com.talvirio.lifeseller.bean.mall;

import java.io.Serializable;

public class MallOrderDetailBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
