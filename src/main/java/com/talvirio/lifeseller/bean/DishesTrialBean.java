package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class DishesTrialBean implements Serializable {

    public static class DishCategoryBean implements Serializable {

    }
}
