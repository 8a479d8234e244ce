package com.talvirio.lifeseller.network.responses.personal;

import java.io.Serializable;

public class AccountHistoryResp implements Serializable {

}
