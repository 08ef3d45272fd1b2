/*
 * Lists three algorithm choices, RS256, ES256 and HS256, in that ordinal order.
 */
package unnamed;

public enum JwtAlgorithm {
    RS256,
    ES256,
    HS256;

    JwtAlgorithm() {
    }
}
