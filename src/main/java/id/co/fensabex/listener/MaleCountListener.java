package id.co.fensabex.listener;

/**
 * Counterpart of FemaleCountListener and BabyCountListener for the men row.
 */
public interface MaleCountListener {
    /**
     * Reports the count of the men row after a change.
     */
    void onMaleCount(int count);
}
