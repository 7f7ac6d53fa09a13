/*
 * Binds knowledge entries to rows that show only the title, with no image, time or id number,
 * unlike the other adapters over the same entity type.
 */
package com.normerix.education.ui.adapter;

import android.content.Context;

import com.normerix.education.R;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeTitleAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    public KnowledgeTitleAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
    }
}
