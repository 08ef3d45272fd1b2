package unnamed

/** The host a bottom sheet (ChatUiLambda's case 0) is drawn in; SheetLayout.render takes it as its first argument. */
class SheetHost
