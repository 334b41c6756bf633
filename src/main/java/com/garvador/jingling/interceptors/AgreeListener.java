/*
 * A callback for a yes/no choice, with agree and disAgree taking no arguments.
 */
package com.garvador.jingling.interceptors;

public interface AgreeListener {

    void agree();

    void disAgree();

}
