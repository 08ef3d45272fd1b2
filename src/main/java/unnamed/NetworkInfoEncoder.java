package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements StructEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey NETWORK_TYPE_KEY = FieldKey.of("networkType");
    public static final FieldKey MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a NetworkDetailsImpl and obj2 an EncoderSink, or the casts throw.
        // networkType is always written before mobileSubtype.
        NetworkDetails networkInfo = (NetworkDetails) obj;
        EncoderSink configValue = (EncoderSink) obj2;
        ConnectionType networkType = ((NetworkDetailsImpl) networkInfo).networkType;
        configValue.encode(NETWORK_TYPE_KEY, networkType);
        MobileNetworkSubtype mobileSubtype = ((NetworkDetailsImpl) networkInfo).mobileSubtype;
        configValue.encode(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
