/*
 * Empty data-binding observable with no fields or bindable properties of its own.
 */
package com.talvirio.lifeseller.bean.personal;

import androidx.databinding.BaseObservable;

public class WalletDetailBean extends BaseObservable {
}
