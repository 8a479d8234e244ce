package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class UnderLineCommentPicsBean implements Serializable {

}
