package com.normerix.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.R;

/**
 * Binding for layout/activity_details.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class ActivityDetailsBinding {

    public final TextView tvTitleName;
    public final TextView tvTime;
    public final RecyclerView recycler;
    public final FrameLayout container;

    /**
     * Each lookup returns null when the layout lacks that id, leaving the field null. The views
     * are found once, at bind.
     */
    private ActivityDetailsBinding(View root) {
        tvTitleName = root.findViewById(R.id.tv_title_name);
        tvTime = root.findViewById(R.id.tv_time);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    public static ActivityDetailsBinding bind(View root) {
        return new ActivityDetailsBinding(root);
    }
}
