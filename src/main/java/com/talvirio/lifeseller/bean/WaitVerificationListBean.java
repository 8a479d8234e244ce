package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class WaitVerificationListBean implements Serializable {

}
