package com.jaldalia.func.oss;

import java.io.Serializable;

public class OssParameter implements Serializable {

}
