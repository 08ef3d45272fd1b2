// Stand-in for Compose UI's PointerInputChange (PollLambda and AvatarTimelineSync read it as Sample); EffectDispatcher case 7 names it only in a cast.
package unnamed;

public final class Sample {
    /** Packed Offset of the wheel scroll, x in the high and y in the low 32 float bits. */
    public long scrollDelta;
    public long uptimeMillis;
}
