package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MallLoginEntity implements Serializable {

}
