/*
 * Binds knowledge entries as search result rows with title, publish time and a number taken from
 * the id. It matches KnowledgeAdapter's text binding but shows no cover image.
 */
package com.normerix.education.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.education.R;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SearchAdapter extends  BaseRecylerAdapter<DBKnowledgeEntity>{

    public SearchAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // A null or empty publish time is shown blank.
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Every letter c is removed from the id, so "c7" is shown as 7.
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));
    }

}
