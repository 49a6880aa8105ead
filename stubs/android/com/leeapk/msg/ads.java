// Stand-in for the third-party start-up message library (com.leeapk.msg): shows nothing.
package com.leeapk.msg;

import android.app.Activity;

public class ads {
    public static void ShowMyMsg(Activity activity) {
    }
}
