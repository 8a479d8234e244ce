package com.talvirio.lifeseller.ui.activity.dialog;

/**
 * 同意拟定金额
 */

class DialogAgreeMoney{

}
