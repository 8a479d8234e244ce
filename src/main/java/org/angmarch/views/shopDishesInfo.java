package org.angmarch.views;

import java.io.Serializable;

public class shopDishesInfo implements Serializable {

}
