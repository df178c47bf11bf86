package id.co.fensabex.listener;

public interface IntSelectCallback {
    /**
     * Reports the index of the selected entry.
     */
    void onSelect(int idx);
}
