// Stand-in for the cjcp3 shell SDK's DeviceBandwidthSampler, which no registry serves: only the members this app
// calls. The bandwidth device is a device: this plain stand-in only records whether it is sampling.
package com.cjcp3.Util.connectionclass;

public class DeviceBandwidthSampler {

    private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

    private boolean sampling;

    public static DeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    public void startSampling() {
        sampling = true;
    }

    public void stopSampling() {
        sampling = false;
    }
}
