package com.talvirio.lifeseller.bean.order;

import java.io.Serializable;

public class IntegrationItemBean implements Serializable {

}
