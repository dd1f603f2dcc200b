// Stand-in for part of the blocks component library (Marker): a point on a Map, shown as a dark red
// label with its title in white; a tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Marker implements Component {
    private final Map map;
    final TextView view;
    private final double latitude;
    private final double longitude;
    private final String description;
    private boolean infobox;

    Marker(Map map, double latitude, double longitude, String title, String description) {
        this.map = map;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        view = new TextView(map.form);
        view.setText(title);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFB3261E);
        view.setPadding(16, 8, 16, 8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);
        view.setLayoutParams(params);
        view.setTag(this);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return map.getDispatchDelegate();
    }

    public String Description() {
        return description;
    }

    /**
     * Only records the flag, so a tap here never opens a box, unlike App Inventor, whose marker
     * shows its title and description in one when this is true.
     */
    public void EnableInfobox(boolean enable) {
        infobox = enable;
    }

    public boolean EnableInfobox() {
        return infobox;
    }
}
