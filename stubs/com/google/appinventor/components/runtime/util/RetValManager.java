// Stand-in for part of the blocks component library (util.RetValManager): the channel back to the
// blocks editor's live companion, which is not rebuilt; an error sent to it is only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
