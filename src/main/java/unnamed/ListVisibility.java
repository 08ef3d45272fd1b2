/*
 * Enumerates five visibility levels a list item can take; the constants carry no behavior of their
 * own.
 */
package unnamed;

public enum ListVisibility {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
