package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MallConfigBean implements Serializable {

}
