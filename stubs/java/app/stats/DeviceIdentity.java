// Stand-in for the device-fingerprint SDK's result (app.stats): the device token the risk checks send.
package app.stats;

public final class DeviceIdentity {
    private final String deviceToken;

    DeviceIdentity(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
