package com.talvirio.lifeseller.bean.assemble;

import java.io.Serializable;

public class GroupBuyRegionConfigResp implements Serializable {

}
