// Stands in for Media3's AudioBecomingNoisyManager, the owner NoisyAudioReceiver keeps; no audio focus or noisy handling runs here.
package unnamed;

public final class AudioSessionHost {
}
