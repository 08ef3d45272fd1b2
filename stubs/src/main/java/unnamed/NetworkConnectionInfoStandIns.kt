// Stands in for Firebase datatransport's NetworkConnectionInfo (NetworkDetails), its AutoValue class (NetworkDetailsImpl) and its NetworkType (ConnectionType) and MobileSubtype (MobileNetworkSubtype) enums, as NetworkInfoEncoder reads them.
package unnamed

abstract class NetworkDetails

class NetworkDetailsImpl(
    @JvmField val networkType: ConnectionType?,
    @JvmField val mobileSubtype: MobileNetworkSubtype?
) : NetworkDetails()

enum class ConnectionType { MOBILE, WIFI, MOBILE_MMS, MOBILE_SUPL, MOBILE_DUN, MOBILE_HIPRI, WIMAX, BLUETOOTH, DUMMY, ETHERNET, MOBILE_FOTA, MOBILE_IMS, MOBILE_CBS, WIFI_P2P, MOBILE_IA, MOBILE_EMERGENCY, PROXY, VPN, NONE }

enum class MobileNetworkSubtype { UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT, HSDPA, HSUPA, HSPA, IDEN, EVDO_B, LTE, EHRPD, HSPAP, GSM, TD_SCDMA, IWLAN, LTE_CA, COMBINED }
