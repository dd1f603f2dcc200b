// Stand-in for part of the blocks component library (Form): a screen. It lays out a vertical
// column for its components' views, runs the screen's $define, raises Initialize, and raises
// BackPressed on Back. Its start value is the plain text extra START_VALUE_EXTRA of its intent.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    /** The intent extra that carries a screen's start value. */
    public static final String START_VALUE_EXTRA = "startValue";

    private static Form activeForm;

    private LinearLayout layout;
    private String startValue = "";
    private String appName;
    private boolean showListsAsJson;
    private String sizing;

    /** The form that was created last, the one on screen. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        String value = getIntent().getStringExtra(START_VALUE_EXTRA);
        startValue = value == null ? "" : value;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    void addComponentView(View view) {
        layout.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Runs the component's Initialize() when it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Raises PermissionDenied; with no handler for it, tells the user which permission is missing. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            Toast.makeText(this, functionName + " needs the permission " + permissionName, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void AppName(String name) {
        appName = name;
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String sizingMode) {
        sizing = sizingMode;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public String getStartValue() {
        return startValue;
    }

    /** Opens the screen of that name in this package with the start value. */
    public void startNewForm(String screenName, String value) {
        startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName)
                .putExtra(START_VALUE_EXTRA, value));
    }
}
