/*
 * Collects keyframes for a float animation lasting durationMillis, 300 by default; each added
 * value gets linear easing and is stored under its time in milliseconds.
 */
package unnamed;

public final class KeyframeTrack {
  public int durationMillis = 300;
  public final KeyframeList keyframes;

  public KeyframeTrack() {
    KeyframeList defaults = KeyframeList.EMPTY;
    keyframes = new KeyframeList();
  }

  public final Keyframe addKeyframe(Float value, int timeMillis) {
    Keyframe keyframe = new Keyframe(value, AnimationSpecs.linearEasing);
    keyframes.put(timeMillis, keyframe);
    return keyframe;
  }
}
