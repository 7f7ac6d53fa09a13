/*
 * Binds a list of DBTitlteEntity rows as tabs, one of which is highlighted. The highlighted row is
 * the one whose position equals se, and setSe moves the highlight by rebinding the whole list.
 */
package com.normerix.education.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.normerix.education.R;
import com.normerix.education.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBTitlteAdapter extends BaseRecylerAdapter<DBTitlteEntity> {

    private Context context;

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * call to setSe.
     */
    private int se = 0;

    public DBTitlteAdapter(Context context, List<DBTitlteEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title,mDatas.get(position).getScd_kind());
        // Every row sets both its background and its top marker, so a recycled view never keeps
        // the highlight of another position.
        if (se == position){
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
            holder.getView(R.id.view_top).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreyF8F));
            holder.getView(R.id.view_top).setVisibility(View.GONE);
        }
    }

    public void setSe(int se) {
        this.se = se;
        // A full refresh is used because both the old and the new highlighted row must be rebound.
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
