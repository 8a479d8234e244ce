/*
 * Empty view interface that declares no members.
 */
package com.talvirio.lifeseller.chat.view

public interface BrowserViewPagerView {
}
