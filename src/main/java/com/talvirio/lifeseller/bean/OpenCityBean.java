package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class OpenCityBean implements Serializable {

    public static class CityBean implements Serializable {

    }
}
