/*
 * Response carrying the pay mode, autoOrders and orderVoice settings as integers.
 */
package com.jaldalia.tableOrder.net.resps

data class TosPayModeResp(var payMode: Int, var autoOrders: Int, var orderVoice: Int)
