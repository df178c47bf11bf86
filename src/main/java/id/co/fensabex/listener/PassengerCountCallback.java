/*
 * Callback that reports three picked counts at once: male, female and infant.
 */
package id.co.fensabex.listener;

public interface PassengerCountCallback {
    void onPick(int maleCount, int femaleCount, int infantCount);
}
