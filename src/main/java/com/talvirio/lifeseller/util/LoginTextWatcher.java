/*
 * Leaves beforeTextChanged and afterTextChanged empty, so a subclass supplies only onTextChanged,
 * the one method not implemented here.
 */
package com.talvirio.lifeseller.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for the login fields: subclasses only handle onTextChanged.
 */
public abstract class LoginTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
