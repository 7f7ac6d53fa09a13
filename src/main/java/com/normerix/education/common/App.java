package com.normerix.education.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: reachable through getInstance(), it keeps the open screens so that exit() can
 * close them, and starts the third-party libraries once the user has agreed to the terms.
 */
public class App extends Application {

    /**
     * The channel the app is published on.
     */
    public static String viterbi_app_channel = "official";

    /**
     * Null until onCreate runs, so getInstance() called before then returns null.
     */
    private static App instance;

    /**
     * Holds every activity that has been created and not yet destroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so a finishing screen stays listed until
                // its onDestroy runs.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Starts the libraries that need the application; called only after consent.
     */
    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Closes every open screen of the app.
     */
    public void exit() {
        // Loops over a copy so that removals made by onActivityDestroyed cannot change the list
        // while it is being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
