package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ChildAccountBean implements Serializable {

}
