package com.jaldalia.tableOrder.bean;

import java.io.Serializable;

public class GoodsList implements Serializable {

}
