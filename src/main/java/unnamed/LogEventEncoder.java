/*
 * Writes a LogEvent through the ObjectWriter context as two proto fields: source under field
 * number 1 and dropped under field number 2.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

/** Encodes {@link LogEvent} into numbered proto fields. */
public final class LogEventEncoder implements ObjectEncoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();
  public static final ProtoFieldDescriptor logSourceField;
  public static final ProtoFieldDescriptor logEventDroppedField;

  static {
    // Each descriptor carries a ProtoField annotation built with its field number; these numbers,
    // not the names, identify the fields in the encoded output.
    HashMap protoAnnotation = PropertyMaps.create(ProtoField.class, new ProtoFieldImpl(1));
    logSourceField = new ProtoFieldDescriptor("logSource", PropertyMaps.toProperties(protoAnnotation));
    HashMap protoAnnotation1 = PropertyMaps.create(ProtoField.class, new ProtoFieldImpl(2));
    logEventDroppedField = new ProtoFieldDescriptor("logEventDropped", PropertyMaps.toProperties(protoAnnotation1));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    // Both casts assume the caller passes a LogEvent and an ObjectWriter; other types fail with
    // ClassCastException.
    LogEvent logEvent = (LogEvent) obj;
    ObjectWriter objectWriter = (ObjectWriter) objectEncoderContext;
    objectWriter.add(logSourceField, logEvent.source);
    objectWriter.add(logEventDroppedField, logEvent.dropped);
  }
}
