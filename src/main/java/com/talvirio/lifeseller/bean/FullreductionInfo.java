package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class FullreductionInfo implements Serializable {

}
