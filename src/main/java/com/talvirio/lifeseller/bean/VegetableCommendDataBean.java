package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class VegetableCommendDataBean implements Serializable {

    public static class CommentListBean implements Serializable {

    }
}
