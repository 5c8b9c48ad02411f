/*
 * The one callback that ItemClickHandler calls for each click it gets.
 */
package app.listener;

/** Implemented by a binding whose root view reports clicks through {@link ItemClickHandler}. */
public interface ItemClickListener {
    void onClick();
}
