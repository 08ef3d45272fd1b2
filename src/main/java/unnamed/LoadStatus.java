package unnamed;

/** Which card the profile list draws its posts with: MediaRowsKt.PressableCard or PostCards.drawPostCard. */
public enum LoadStatus {
    PRESSABLE_CARD,
    POST_CARD
}
