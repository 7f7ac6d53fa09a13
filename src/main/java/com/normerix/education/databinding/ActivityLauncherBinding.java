package com.normerix.education.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.normerix.education.R;

/**
 * Binding for layout/activity_launcher.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class ActivityLauncherBinding {

    public final FrameLayout container;

    private ActivityLauncherBinding(View root) {
        // Null when the layout has no container view. It is looked up once, at bind.
        container = root.findViewById(R.id.container);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }
}
