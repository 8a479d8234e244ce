package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableHomeSearchTabBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
