/*
 * Callback that reports one int value, named idx, to its listener.
 */
package id.co.fensabex.listener;

public interface IntCallback {
    void onResult(int idx);
}
