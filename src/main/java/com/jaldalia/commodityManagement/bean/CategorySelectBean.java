package com.jaldalia.commodityManagement.bean;

import java.io.Serializable;

public class CategorySelectBean implements Serializable {

}
