package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ActiveNewUserEntity implements Serializable {

}
