// Stands in for the Media3 ObuParser pieces FormatSupportProbe (its FrameHeader) names: the probe contract, the OBU (ImageHeader), the sequence header (RandomFactory) and NotYetImplementedException.
package unnamed

import java.nio.ByteBuffer

interface FormatProbe {
    fun matches(input: FormatInput): Boolean

    fun isSupported(): Boolean
}

interface FormatInput

/** An OBU: its type and payload. */
class ImageHeader(@JvmField val kind: Int, @JvmField val payload: ByteBuffer)

class RandomFactory

class UnsupportedFormatException : Exception()
