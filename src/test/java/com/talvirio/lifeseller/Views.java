/*
 * Searches a view tree depth first, parent before children and children in order, and returns the
 * first TextView whose text equals the given string, or null if none does.
 */
package com.talvirio.lifeseller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds a shown view by its text, as a person would look for it. */
final class Views {
    private Views() {
    }

    static TextView withText(View root, String text) {
        // contentEquals compares characters, so styled or editable text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
