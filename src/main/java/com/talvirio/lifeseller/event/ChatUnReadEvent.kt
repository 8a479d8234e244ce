package com.talvirio.lifeseller.event

/**
 * 聊天未读 eventbus
 * */
class ChatUnReadEvent
