package com.talvirio.lifeseller.bean.subsidiaryAccount;

import java.io.Serializable;

public class ChildAccounEntity implements Serializable {

}
