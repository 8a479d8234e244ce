package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Part of the today-orders payload (no fields are read yet).
 */
public class GetList2Info implements Serializable {
}
