package com.talvirio.lifeseller.ui.activity.merchantMall;

import java.io.Serializable;

public class RefreshRedNumEventData implements Serializable {

}
