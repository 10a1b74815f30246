package romania.free.wifi.password.keygen;

/**
 * One nearby network as utils reads it from a scan result: frequency and level are kept as text.
 */
public class ObjecteWifi {
    private String sid;
    private String mac;
    private String securityType;
    private String frequency;
    private String level;

    public ObjecteWifi(String sid, String mac, String securityType, String frequency, String level) {
        this.sid = sid;
        this.mac = mac;
        this.securityType = securityType;
        this.frequency = frequency;
        this.level = level;
    }

    public String getSid() {
        return sid;
    }

    public String getMac() {
        return mac;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLevel() {
        return level;
    }
}
