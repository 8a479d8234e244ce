package com.talvirio.lifeseller.bean.event;

/*
 * @描述：选择地址信息返回
 * 
 */
public class ChooseAddressEvent {
}
