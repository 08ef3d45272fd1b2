package unnamed;

/**
 * Declaration order fixes ordinal(): EXACT is 0, INEXACT is 1.
 */
public enum MatchMode {
    EXACT,
    INEXACT
}
