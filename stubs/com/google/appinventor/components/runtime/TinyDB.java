// Stand-in for part of the blocks component library (TinyDB): values kept on the device as JSON
// text in the app's SharedPreferences "TinyDB1", so that they outlive the screen.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TinyDB implements Component {
    private final Form form;
    private final SharedPreferences preferences;

    public TinyDB(Form form) {
        this.form = form;
        // The namespace is fixed to TinyDB1. App Inventor's TinyDB uses that name only by default,
        // and its Namespace property can change it.
        preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void StoreValue(String tag, Object valueToStore) throws JSONException {
        preferences.edit().putString(tag, toJson(valueToStore)).commit();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = preferences.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONTokener(json).nextValue());
    }

    /** Lists as arrays, numbers and booleans as they are, anything else as text. */
    private static String toJson(Object value) throws JSONException {
        if (value instanceof List) {
            StringJoiner items = new StringJoiner(",", "[", "]");
            for (Object item : (List<?>) value) {
                items.add(toJson(item));
            }
            return items.toString();
        }
        if (value instanceof Number) {
            return JSONObject.numberToString((Number) value);
        }
        return value instanceof Boolean ? value.toString() : JSONObject.quote(String.valueOf(value));
    }

    private static Object fromJson(Object value) throws JSONException {
        if (!(value instanceof JSONArray)) {
            return value;
        }
        JSONArray array = (JSONArray) value;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }
}
