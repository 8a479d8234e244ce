package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableHomeSearchBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
