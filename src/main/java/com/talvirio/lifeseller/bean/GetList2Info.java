package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class GetList2Info implements Serializable {

}
