/*
 * Marker type: screens that implement it get a presenter attached by the base classes.
 */
package id.co.fensabex.presentation.base;

public interface MvpView {
}
