// Stands in for Compose UI's FocusRequester of the verification code field: the host gives no focus, so it holds nothing.
package unnamed;

public final class CodeFieldController {
}
