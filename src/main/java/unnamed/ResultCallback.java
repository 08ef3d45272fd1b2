/*
 * Single-method callback receiving a CallbackResult, usable as a lambda target.
 */
package unnamed;

public interface ResultCallback {
    void invoke(CallbackResult result);
}
