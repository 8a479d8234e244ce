package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class UserCartBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
