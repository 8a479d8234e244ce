package com.talvirio.lifeseller.bean.assemble;

import java.io.Serializable;

public class ActivityCategoryListBean implements Serializable {

}
