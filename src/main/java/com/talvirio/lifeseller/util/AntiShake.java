/*
 * Routes each check to one OneClickUtil per flag, creating it on first use and reusing it
 * afterwards. The flag is the argument's string form or, when none is given, the name of the
 * calling method.
 */
package com.talvirio.lifeseller.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖动工具类
 */
public class AntiShake {
	private List<OneClickUtil> utils = new ArrayList<>();
	
	public boolean check(Object object){
		String flag;
		if(object == null){//未指定则自动检测调用方方法名
			// Index 2 skips the getStackTrace frame and this check frame, giving the method that
			// called check(Object).
			flag = Thread.currentThread().getStackTrace()[2].getMethodName();
		}else {//根据指定的flag进行判断
			flag = object.toString();
		}
		for(OneClickUtil unit : utils){
			if(unit.getMethodName().equals(flag)) {
				return unit.check();
			}
		}
		OneClickUtil unit = new OneClickUtil(flag);
		utils.add(unit);
		return unit.check();
	}
	
	public boolean check(){
		// Resolved here, so the name is this method's caller; the non-null string then skips the
		// stack lookup in check(Object).
		return check(Thread.currentThread().getStackTrace()[2].getMethodName());
	}
}
