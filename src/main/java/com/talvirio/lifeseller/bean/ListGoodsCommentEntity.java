package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ListGoodsCommentEntity implements Serializable {

    public static class ObjBean implements Serializable {

    }
}
