package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class AllTypeCountBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
