package com.talvirio.lifeseller.pay.resp;

import java.io.Serializable;

public class PayListResp implements Serializable {

}
