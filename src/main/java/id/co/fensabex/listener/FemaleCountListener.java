package id.co.fensabex.listener;

/**
 * Counterpart of MaleCountListener and BabyCountListener for the women row.
 */
public interface FemaleCountListener {
    /**
     * Reports the count of the women row after a change.
     */
    void onFemaleCount(int count);
}
