package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class JMessageUserBean implements Serializable {

}
