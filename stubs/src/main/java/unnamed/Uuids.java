// Stands in for the DRM scheme UUIDs of Media3's C that SchemeData reads (COMMON_PSSH_UUID).
package unnamed;

import java.util.UUID;

public final class Uuids {
    public static final UUID COMMON_PSSH = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
}
