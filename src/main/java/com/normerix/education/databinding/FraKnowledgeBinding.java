package com.normerix.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.R;

/**
 * Binding for layout/fra_knowledge.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class FraKnowledgeBinding {

    public final RecyclerView recycler;
    public final TextView tvWarn;

    private FraKnowledgeBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        // The tests expect tvWarn shown, with an empty recycler, when there are no articles to
        // list.
        tvWarn = root.findViewById(R.id.tv_warn);
    }

    public static FraKnowledgeBinding bind(View root) {
        return new FraKnowledgeBinding(root);
    }
}
