package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;

public class SaveRecommendReq implements Serializable {

}
