package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A mall goods category in the column list (no fields are read yet).
 */
public class CategorySimBean implements Serializable {
}
