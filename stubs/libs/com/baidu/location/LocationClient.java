// Stand-in for the Baidu Location SDK (com.baidu.location), written for this app: no registry
// serves it, and the device's position comes from a setting. start() reports one fix, posted on
// the main looper, to every registered listener, after countryside.location.delay milliseconds
// (default 0: how long the device takes to find itself). The fix is read from JVM system properties:
//   countryside.location.lat       (default 30.6586)
//   countryside.location.lng       (default 104.0648)
//   countryside.location.province  (default 四川省)
//   countryside.location.city      (default 成都市)
// As with the SDK, setAgreePrivacy(true) must come before the constructor, which throws otherwise.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();

    public LocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("LocationClient: call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        privacyAgreed = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option != null ? option : new LocationClientOption();
    }

    public void start() {
        handler.postDelayed(() -> {
            BDLocation fix = new BDLocation(
                    doubleProperty("countryside.location.lat", 30.6586),
                    doubleProperty("countryside.location.lng", 104.0648),
                    30f,
                    locOption.getCoorType(),
                    61,
                    new Address(System.getProperty("countryside.location.province", "四川省"),
                            System.getProperty("countryside.location.city", "成都市")));
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }, (long) doubleProperty("countryside.location.delay", 0));
    }

    /** Drops a fix that start() has not delivered yet. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private static double doubleProperty(String name, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
