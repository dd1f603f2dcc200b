// Stand-in for part of the blocks component library (LocationSensor), on Android's LocationManager.
// It listens to one provider, the best enabled one unless it is told another, and only while the
// app holds a location permission.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.util.List;

public class LocationSensor implements Component {
    private static final String[] PREFERRED = {
        LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Form form;
    private final LocationManager manager;
    private String provider;
    private boolean locked;
    private Location location;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            location = fix;
        }

        @Override
        public void onProviderEnabled(String name) {
            chooseBest();
        }

        @Override
        public void onProviderDisabled(String name) {
            chooseBest();
        }
    };

    public LocationSensor(Form form) {
        this.form = form;
        manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        listen(best());
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** The best enabled provider: gps before network before passive ("" when none is). */
    private String best() {
        List<String> enabled = manager.getProviders(true);
        for (String name : PREFERRED) {
            if (enabled.contains(name)) {
                return name;
            }
        }
        return "";
    }

    private void chooseBest() {
        String best = best();
        if (!locked && !best.equals(provider)) {
            listen(best);
        }
    }

    private boolean permitted() {
        return form.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || form.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void listen(String name) {
        manager.removeUpdates(listener);
        provider = name;
        location = null;
        if (permitted() && !name.isEmpty()) {
            // This asks for every update, with no minimum time or distance; the library's sensor
            // by default waits for its TimeInterval of 60000 ms and a DistanceInterval of 5 m.
            manager.requestLocationUpdates(name, 0, 0f, listener, Looper.getMainLooper());
        }
    }

    public boolean HasLongitudeLatitude() {
        return location != null;
    }

    public double Latitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double Longitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public String ProviderName() {
        return provider;
    }

    /** Listens to that provider from now on; without a location permission it cannot. */
    public void ProviderName(String name) {
        if (!permitted()) {
            throw new PermissionException(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        listen(name);
    }

    public void ProviderLocked(boolean lock) {
        locked = lock;
    }

    /** The enabled providers. */
    public List<String> AvailableProviders() {
        return manager.getProviders(true);
    }
}
