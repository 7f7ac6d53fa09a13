/*
 * Binds each content entry of a list to one row that shows either an image or a text, chosen by
 * the entry's type.
 */
package com.normerix.education.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.normerix.education.R;
import com.normerix.education.entitys.DBContentEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBContentAdapter extends BaseRecylerAdapter<DBContentEntity> {

    private Context context;

    public DBContentAdapter(Context context, List<DBContentEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Type "1" marks an image entry whose ct value is loaded as an image address; any other
        // type, including null, shows ct as plain text. Both branches set the visibility of both
        // views, because a recycled row may keep the state of the previous entry.
        if ("1".equals(mDatas.get(position).getType())){
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            // Placeholder and error use the same fallback drawable, and DiskCacheStrategy.ALL
            // keeps downloaded images on disk, so rows scrolled back into view need no new
            // download.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_img,mDatas.get(position).getCt(),requestOptions);
        }else{
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_con,mDatas.get(position).getCt());
        }
    }

}
