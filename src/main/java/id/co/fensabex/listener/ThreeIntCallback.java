package id.co.fensabex.listener;

public interface ThreeIntCallback {
    /**
     * Delivers the passenger counts per age group in a single call.
     */
    void onPick(int adultCount, int childCount, int infantCount);
}
