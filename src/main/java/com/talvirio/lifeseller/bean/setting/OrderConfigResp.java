package com.talvirio.lifeseller.bean.setting;

import java.io.Serializable;

public class OrderConfigResp implements Serializable {

}
