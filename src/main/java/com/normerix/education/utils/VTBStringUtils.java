package com.normerix.education.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.KeyboardUtils;

public class VTBStringUtils {

    /**
     * Hides the soft keyboard of the screen that the context is.
     */
    public static void closeSoftKeyboard(Context context) {
        // The cast throws unless context is an Activity, so an application context fails here.
        KeyboardUtils.hideSoftInput((Activity) context);
    }
}
