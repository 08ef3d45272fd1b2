// Stand-in for Media3's FlacFrameReader.SampleNumberHolder: receives a frame's first sample number.
package unnamed;

public final class SampleNumberOut {
    public long sampleNumber;
}
