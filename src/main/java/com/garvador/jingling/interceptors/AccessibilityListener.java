/*
 * A one-method callback. receive() takes no arguments, so the event carries no data.
 */
package com.garvador.jingling.interceptors;

public interface AccessibilityListener {

    void receive();

}
