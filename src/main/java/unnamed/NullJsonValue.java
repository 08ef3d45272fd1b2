package unnamed;

@lz4(with = mg2.class)
public final class NullJsonValue extends sg2 {

    /**
     * A single shared instance, and b() always renders the literal null.
     */
    public static final NullJsonValue INSTANCE = new NullJsonValue();

    @Override
    public final String b() {
        return "null";
    }

    public final ValueCodec serializer() {
        return mg2.a;
    }
}
