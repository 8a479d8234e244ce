package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopCommentRespBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class CommentListBean implements Serializable {

            public static class DishPraiseListBean implements Serializable {

            }
        }
    }
}
