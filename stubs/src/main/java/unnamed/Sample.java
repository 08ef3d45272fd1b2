// Stand-in for Compose UI's PointerInputChange (PollLambda and AvatarTimelineSync read it as Sample); EffectDispatcher case 7 names it only in a cast.
package unnamed;

public final class Sample {
}
