// Stand-in for part of the blocks component library (Map). No map renderer is rebuilt: the map is a
// plain pale green view holding a centre and a zoom, with its markers shown as labels in it. Its
// catalog is a GeoJSON FeatureCollection whose Point features become Markers.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Map implements Component {
    final Form form;
    private final LinearLayout view;
    private double latitude;
    private double longitude;
    private int zoom;
    private LocationSensor sensor;
    private boolean showUser;

    public Map(Form form) {
        this.form = form;
        view = new LinearLayout(form);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFCFE3C8);
        // no renderer turns a pressed point into coordinates: a long press is at the map's centre
        view.setOnLongClickListener(v -> {
            EventDispatcher.dispatchEvent(this, "LongPressAtPoint", latitude, longitude);
            return true;
        });
        form.addComponentView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** Centres the map on "latitude,longitude". */
    public void CenterFromString(String center) {
        String[] parts = center.split(",");
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size(height);
        view.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size(width);
        view.setLayoutParams(params);
    }

    /** -2 fills the parent, -1 wraps the content, anything else is pixels. */
    private static int size(int size) {
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }

    public void LocationSensor(LocationSensor locationSensor) {
        sensor = locationSensor;
    }

    public void ShowUser(boolean show) {
        showUser = show;
    }

    public void ZoomLevel(int zoomLevel) {
        zoom = zoomLevel;
    }

    public int ZoomLevel() {
        return zoom;
    }

    public double Latitude() {
        return latitude;
    }

    public double Longitude() {
        return longitude;
    }

    public void PanTo(double panLatitude, double panLongitude, int zoomLevel) {
        latitude = panLatitude;
        longitude = panLongitude;
        zoom = zoomLevel;
    }

    /** Reads the GeoJSON at the URL off the main thread, then puts its points on the map. */
    public void LoadFromURL(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                JSONArray features = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("features");
                main.post(() -> addMarkers(features));
            } catch (IOException | JSONException | RuntimeException e) {
                Log.w("Map", "cannot load " + url, e);
            }
        }).start();
    }

    private void addMarkers(JSONArray features) {
        for (int i = 0; i < features.length(); i++) {
            JSONObject feature = features.optJSONObject(i);
            JSONObject geometry = feature == null ? null : feature.optJSONObject("geometry");
            if (geometry != null && "Point".equals(geometry.optString("type"))) {
                JSONArray coordinates = geometry.optJSONArray("coordinates");
                JSONObject properties = feature.optJSONObject("properties");
                properties = properties == null ? new JSONObject() : properties;
                Marker marker = new Marker(this, coordinates.optDouble(1), coordinates.optDouble(0),
                        properties.optString("title"), properties.optString("description"));
                view.addView(marker.view);
            }
        }
    }
}
