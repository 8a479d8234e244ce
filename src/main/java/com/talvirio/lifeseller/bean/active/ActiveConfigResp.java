package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

public class ActiveConfigResp implements Serializable {

}
