/*
 * Receives either the oaid on success or the exception that stopped it.
 */
package oaid.callback;

/**
 * @description oaid 获取结果
 */
public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);

}
