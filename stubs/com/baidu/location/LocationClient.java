// Stand-in for the Baidu location SDK (a device, not served). It reports, on the main thread, the
// last position that Android's LocationManager knows (GPS first, then network), with address and
// city from android.location.Geocoder when the option asks for the address.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
        geocoder = new Geocoder(context);
    }

    /** The geocoder that finds address and city (a run may set its answers). */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts and reports a first position soon after. */
    public void start() {
        if (!started) {
            started = true;
            handler.post(this::report);
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more report; 0 when asked, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(this::report);
        return 0;
    }

    private void report() {
        if (started) {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : PROVIDERS) {
            Location known;
            try {
                known = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null, null);
            }
            if (known != null) {
                String addr = null, city = null;
                if (option.isNeedAddress()) {
                    try {
                        List<Address> found = geocoder.getFromLocation(known.getLatitude(), known.getLongitude(), 1);
                        if (found != null && !found.isEmpty()) {
                            addr = found.get(0).getAddressLine(0);
                            city = found.get(0).getLocality();
                        }
                    } catch (Exception e) { // no geocoder service: the position comes without address
                    }
                }
                int type = provider.equals(LocationManager.GPS_PROVIDER) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
                return new BDLocation(type, known.getLatitude(), known.getLongitude(), addr, city);
            }
        }
        return new BDLocation(BDLocation.TypeServerError, 0, 0, null, null);
    }
}
