/*
 * Converts values to and from JSON text and JSON element trees, using shared options and a
 * serializers module. encodeToString borrows a char buffer from a shared pool and writes through a
 * streaming encoder. decodeFromString reads through a string decoder and then finishes the reader,
 * and createSerializer picks a tree decoder by the kind of element it gets.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.modules.SerializersModule;

public abstract class JsonSerializer {
   public final SerializerOptions options;
   public final SerializersModule module;
   public final DescriptorSchemaCache cache;
   public static final JsonConfig defaultInstance;

   public JsonSerializer(SerializerOptions options, SerializersModule module) {
      this.options = options;
      this.module = module;
      this.cache = new DescriptorSchemaCache(13);
   }

   /**
    * Objects, lists and single values each get their own decoder. Anything else, other than the
    * null value, is reported through Errors.unexpectedCase and gives null.
    */
   public final Object createSerializer(ValueCodec decoder, JsonNode descriptor) {
      Serializer serializer;
      if (descriptor instanceof ObjectDescriptor) {
         serializer = new ObjectSerializer(this, (ObjectDescriptor)descriptor, null, 12);
      } else if (descriptor instanceof ListDescriptor) {
         serializer = new ListSerializer(this, (ListDescriptor)descriptor);
      } else {
         if (!(descriptor instanceof ValueHolder) && !descriptor.equals(NullJsonValue.INSTANCE)) {
            Errors.unexpectedCase();
            return null;
         }
         serializer = new ValueSerializer(this, (PrimitiveValue)descriptor, null);
      }

      return serializer.decodeValue(decoder);
   }

   public final Object decodeFromString(ValueCodec decoder, String string) {
      JsonReaderState state = StringDecoders.createReader(this, string);
      Object result = (new StringDecoder(this, WireType.OBJ, state, decoder.getSchema())).decodeValue(decoder);
      // Reached only if decoding returned without throwing.
      state.finish();
      return result;
   }

   public final String encodeToString(ValueCodec encoder, Object value) {
      CharWriter writer = new CharWriter(6, false);
      CharArrayPool pool = CharArrayPool.INSTANCE;
      char[] buffer;
      // Reuse a pooled buffer when one is available.
      synchronized (pool) {
         ArrayDeque arrays = pool.arrays;
         boolean empty = arrays.isEmpty();
         buffer = null;
         char[] pooled = (char[]) (empty ? null : arrays.removeLast());
         if (pooled != null) {
            pool.charsTotal -= pooled.length;
            buffer = pooled;
         }
      }
      writer.buffer = buffer == null ? new char[128] : buffer;

      try {
         WireType mode = WireType.OBJ;
         // One encoder slot per WireType entry.
         JsonEncoder[] slots = new JsonEncoder[WireType.entries.getSize()];
         JsonWriterImpl jsonWriter = new JsonWriterImpl(writer);
         new StreamingEncoder(jsonWriter, this, mode, slots).encodeValue(encoder, value);
         return writer.toString();
      } finally {
         // Runs on both normal return and exception, after the result string has been built.
         writer.release();
      }
   }

   static {
      // The default instance pairs these fixed options with the empty module.
      defaultInstance = new JsonConfig(new SerializerOptions(false, false, false, false, true, "    ", "type", false, true, ClassDiscriminator.POLYMORPHIC, true), ModuleDefaults.empty);
   }
}
