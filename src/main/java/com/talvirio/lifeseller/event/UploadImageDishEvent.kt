package com.talvirio.lifeseller.event

/**
 * 只做通知，不传数据
 * */
class UploadImageDishEvent
