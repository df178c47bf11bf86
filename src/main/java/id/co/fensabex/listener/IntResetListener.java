package id.co.fensabex.listener;

public interface IntResetListener {
    /**
     * Reports the counter value after a reset.
     */
    void onReset(int counter);
}
