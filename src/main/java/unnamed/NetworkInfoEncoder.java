/*
 * A Firebase ObjectEncoder, used through the shared INSTANCE, that writes a network details object
 * as two fields, networkType and then mobileSubtype. It reads both from NetworkDetailsImpl fields,
 * so the object must be of that class.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    /**
     * The field descriptors are created once and reused by every encode call.
     */
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkDetails networkInfo = (NetworkDetails) obj;
        ObjectEncoderContext configValue = (ObjectEncoderContext) obj2;
        ConnectionType networkType = ((NetworkDetailsImpl) networkInfo).networkType;
        configValue.add(NETWORK_TYPE_KEY, networkType);
        MobileNetworkSubtype mobileSubtype = ((NetworkDetailsImpl) networkInfo).mobileSubtype;
        configValue.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
