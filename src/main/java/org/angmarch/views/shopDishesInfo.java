package org.angmarch.views;

import java.io.Serializable;

/**
 * A dish of shopDishesEntity (no fields are read yet).
 */
public class shopDishesInfo implements Serializable {
}
