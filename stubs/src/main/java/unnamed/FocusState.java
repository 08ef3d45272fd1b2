// Stand-in for Compose UI's FocusState, what onFocusChanged hands its callback.
package unnamed;

public interface FocusState {
    boolean isFocused();
}
