/*
 * Snapshot-backed state for a sheet and related overlays. Every field is a Compose MutableState,
 * so reads during composition recompose when it changes. select toggles the current sheet and
 * resets content and the expanded flag, and hasContent reports whether any field is set.
 */
package unnamed;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;

import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.Nullable;

/** Holds the state of the sheet in the application. */
public final class SheetState {
    /**
     * Holds a Sheet or null, read back through getSheet's cast.
     */
    public final MutableState sheetValue = mutableStateOf(null);
    public final MutableState sheetContent = mutableStateOf(null);
    /**
     * The Boolean flags start false; hasContent unboxes them, so they must hold a non-null
     * Boolean.
     */
    public final MutableState expandedFlag = mutableStateOf(false);
    public final MutableState visibleFlag = mutableStateOf(false);
    public final MutableState dialogState = mutableStateOf(null);
    public final MutableState floatingFlag = mutableStateOf(false);
    public final MutableState dismissal = mutableStateOf(null);
    public final MutableState popupState = mutableStateOf(null);
    public final MutableState overlayState = mutableStateOf(null);
    public final MutableState tooltipState = mutableStateOf(null);
    public final MutableState bannerState = mutableStateOf(null);
    public final MutableState lockedFlag = mutableStateOf(false);
    public final MutableState backFlag = mutableStateOf(false);
    public final MutableState sideState = mutableStateOf(null);
    public final MutableState menuState = mutableStateOf(null);

    /** Checks if any sheet state is active. */
    public boolean hasContent() {
        // Evaluated left to right and stops at the first non-null value or true flag; all fields
        // at their initial values give false.
        return getSheet() != null
                || sheetContent.getValue() != null
                || (Boolean) expandedFlag.getValue()
                || (Boolean) visibleFlag.getValue()
                || dialogState.getValue() != null
                || (Boolean) floatingFlag.getValue()
                || dismissal.getValue() != null
                || popupState.getValue() != null
                || overlayState.getValue() != null
                || tooltipState.getValue() != null
                || bannerState.getValue() != null
                || (Boolean) lockedFlag.getValue()
                || (Boolean) backFlag.getValue()
                || sideState.getValue() != null
                || menuState.getValue() != null;
    }

    /** Returns the current sheet value. */
    @Nullable public Sheet getSheet() {
        return (Sheet) sheetValue.getValue();
    }

    /** Selects a new sheet value. */
    public void select(final Sheet sheet) {
        // Content and the expanded flag are reset on both branches, including when the selection
        // is toggled off.
        setContent(null);
        setExpandedFlag(false);
        // Selecting the sheet that is already selected clears it
        if(getSheet() == sheet) {
            // The comparison is by reference, so an equal but distinct Sheet instance is selected
            // rather than cleared.
            setSheet(null);
        } else {
            setSheet(sheet);
        }
    }

    /** Sets the sheet value. */
    public void setSheet(final Sheet value) {
        // Sets the value directly, without select's reset or toggle.
        sheetValue.setValue(value);
    }

    public void setContent(final @Nullable Content value) {
        sheetContent.setValue(value);
    }

    public void setExpandedFlag(final boolean bool) {
        expandedFlag.setValue(bool);
    }

    public void setBackFlag(final boolean value) {
        backFlag.setValue(value);
    }

    public void setPopup(final Post value) {
        popupState.setValue(value);
    }
}
