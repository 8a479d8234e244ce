package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class RefuseRefundEntity implements Serializable {

}
