package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class CreateAddressInfo implements Serializable {

}
