/*
 * Binds knowledge entries to rows showing the title, the publish time, a number taken from the id,
 * and a cover image. The cover is the first content item of type "1" whose ct starts with http,
 * loaded through Glide with rounded corners. Entries without such an item show the fallback
 * drawable instead.
 */
package com.normerix.education.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.normerix.education.R;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    private Context context;

    public KnowledgeAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // A null or empty publish time is shown as an empty string.
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Removes every letter c from the id, so an id of "c12" is shown as 12.
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));

        // A null or empty content list skips the search and falls straight to the fallback image.
        if (mDatas.get(position).getContent() != null && mDatas.get(position).getContent().size() > 0) {
            String url = "";
            // Scans the items in order and stops at the first match. With items of type "2", then
            // "1" whose ct does not start with http, then "1" whose ct does, the third item
            // becomes the cover.
            for (int i = 0; i < mDatas.get(position).getContent().size(); i++) {
                if ("1".equals(mDatas.get(position).getContent().get(i).getType())){
                    if (!StringUtils.isEmpty(mDatas.get(position).getContent().get(i).getCt()) && mDatas.get(position).getContent().get(i).getCt().startsWith("http")){
                        url = mDatas.get(position).getContent().get(i).getCt();
                        break;
                    }
                }
            }

            if (!StringUtils.isEmpty(url)){
                // Corner radius of 20 pixels for the cover.
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .priority(Priority.HIGH);
                // The rounded corners and disk cache are applied over the placeholder, error and
                // priority built just above, so a cover that cannot load shows the error drawable.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(options).apply(requestOptions).into(holder.getImageView(R.id.iv_title));
            }else{
                // Setting the fallback in both else branches keeps a recycled row from showing the
                // previous entry's cover.
                holder.setImageResource(R.id.iv_title,R.drawable.ic_base_error);
            }

        } else {
            holder.setImageResource(R.id.iv_title,R.drawable.ic_base_error);
        }
    }
}
