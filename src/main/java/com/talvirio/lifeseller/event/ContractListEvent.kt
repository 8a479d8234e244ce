package com.talvirio.lifeseller.event

/**
 * 合同列表 eventbus
 * */
class ContractListEvent
