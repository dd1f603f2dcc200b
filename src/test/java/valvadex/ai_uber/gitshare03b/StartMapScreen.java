package valvadex.ai_uber.gitshare03b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Marker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example, not a test: the host's part. It starts the launcher activity with the
 * catalog URL of -Dcatalog (if any) as the start value, lets the main looper run for up to five
 * seconds while the catalog loads, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMapScreen {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String catalog = System.getProperty("catalog", "");
        if (!catalog.isEmpty()) {
            intent.putExtra(Form.START_VALUE_EXTRA, catalog);
        }
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        mapScreen screen = (mapScreen) Robolectric.buildActivity(launcher, intent).setup().get();
        ViewGroup map = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 50 && map.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("title:  " + screen.getTitle());
        System.out.println("centre: " + screen.Map1.Latitude() + ", " + screen.Map1.Longitude() + " zoom " + screen.Map1.ZoomLevel());
        System.out.println("markers: " + map.getChildCount());
        for (int i = 0; i < map.getChildCount(); i++) {
            TextView marker = (TextView) map.getChildAt(i);
            System.out.println("  " + marker.getText() + " - " + ((Marker) marker.getTag()).Description());
        }
    }
}
