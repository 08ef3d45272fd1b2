package unnamed;

public final class CharArraySaver extends ValueSaver {

   public static final CharArraySaver instance = new CharArraySaver(CharCodecs.INSTANCE);

   public CharArraySaver(ValueCodec codec) {
      super(codec);
   }

   @Override
   public int sizeOf(Object value) {
      char[] valueChars = (char[]) value;
      return valueChars.length;
   }

   @Override
   public void readInto(Observable observable, int i, Object builder) {

      CharArrayBuilder charArrayBuilder = (CharArrayBuilder) builder;

      char value = observable.read(this.codec, i);

      BuilderUtils.requireWritable(charArrayBuilder);

      // The char is stored at the current length, and then length is advanced.
      charArrayBuilder.chars[charArrayBuilder.length++] = value;
   }

   @Override
   public Object toBuilder(Object chars) {
      char[] charsArray = (char[]) chars;

      CharArrayBuilder builder = new CharArrayBuilder();
      builder.chars = charsArray;
      // The array is assigned directly and length starts at its full size, e.g. 4 for a 4-char
      // array, before ensureCapacity(10).
      builder.length = charsArray.length;

      builder.ensureCapacity(10);

      return builder;
   }

   @Override
   public Object createEmpty() {

      return new char[]{};
   }

   @Override
   public void writeTo(ValueWriter writer, Object chars, int size) {
      char[] charData = (char[]) chars;
      // Only the first size chars are written; a size above the array length throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < size; i++) {
            writer.writeChar(this.codec, i, charData[i]);
      }
   }
}
