/*
 * Adapts char arrays to the ValueSaver scheme for kotlinx.serialization. It reports an array's
 * length, encodes the first size elements one at a time, and decodes by appending chars to a
 * CharArrayBuilder that starts from an existing array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharSerializer;

public final class CharArraySaver extends ValueSaver {

   public static final CharArraySaver instance = new CharArraySaver(CharSerializer.INSTANCE);

   public CharArraySaver(KSerializer codec) {
      super(codec);
   }

   @Override
   public int sizeOf(Object value) {
      char[] valueChars = (char[]) value;
      return valueChars.length;
   }

   @Override
   public void readInto(CompositeDecoder observable, int i, Object builder) {

      CharArrayBuilder charArrayBuilder = (CharArrayBuilder) builder;

      // The char is decoded before the writability check, then stored at the current length, which
      // is incremented afterwards.
      char value = observable.decodeCharElement(this.codec, i);

      BuilderUtils.requireWritable(charArrayBuilder);

      charArrayBuilder.chars[charArrayBuilder.length++] = value;
   }

   @Override
   public Object toBuilder(Object chars) {
      char[] charsArray = (char[]) chars;

      CharArrayBuilder builder = new CharArrayBuilder();
      // The builder takes the given array as its storage, with length equal to its size, so
      // appends from readInto continue after the existing chars.
      builder.chars = charsArray;
      builder.length = charsArray.length;

      builder.ensureCapacity(10);

      return builder;
   }

   @Override
   public Object createEmpty() {

      return new char[]{};
   }

   @Override
   public void writeTo(CompositeEncoder writer, Object chars, int size) {
      // Only indices 0 to size-1 are written; a size larger than the array's length throws
      // ArrayIndexOutOfBoundsException.
      char[] charData = (char[]) chars;
      for (int i = 0; i < size; i++) {
            writer.encodeCharElement(this.codec, i, charData[i]);
      }
   }
}
