// Stand-in for the com.wxy.frame MVP base: the marker interface of every model.
package com.wxy.frame.base;

public interface IBaseModel {
}
