package id.co.fensabex.listener;

/**
 * One of three per-row listeners, with MaleCountListener and FemaleCountListener.
 */
public interface BabyCountListener {
    /**
     * Reports the count of the infant row after a change.
     */
    void onBabyCount(int count);
}
