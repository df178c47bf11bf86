package id.co.fensabex.listener;

public interface IntUpdateListener {
    /**
     * Reports the new counter value after a change.
     */
    void onUpdate(int counter);
}
