/*
 * Declares paired read, skip and peek operations, each with a void form and a try form that takes
 * allowEof and returns a boolean. It also exposes the length, the read position and the peek
 * position as longs.
 */
package unnamed;

/** Byte input with a read position and a separate peek position. */
public interface StreamInput extends DataReader 
{
  int read(byte[] bytes, int off, int len);

  int skipUpTo(int len);

  long getLength();

  long getPosition();

  void advancePeek(int len);

  long getPeekPosition();

  void resetPeekPosition();

  void readFully(byte[] bytes, int off, int len);

  boolean tryReadFully(byte[] bytes, int off, int len, boolean allowEof);

  void skipFully(int len);

  boolean trySkip(int len, boolean allowEof);

  void peekFully(byte[] bytes, int off, int len);

  boolean tryPeekFully(byte[] bytes, int off, int len, boolean allowEof);
}
