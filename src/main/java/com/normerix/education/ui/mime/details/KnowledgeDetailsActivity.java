/*
 * Shows one knowledge entry in full. start() puts the entity in the intent under the key
 * "knowledge". initView reads it back, fills the title and publish time, and lists its content
 * items through DBContentAdapter, where each item renders as an image or a text. The list uses a
 * vertical layout manager that does not scroll by itself, and the screen reports banner and
 * activity events to VTBEventMgr.
 */
package com.normerix.education.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.education.R;
import com.normerix.education.databinding.ActivityDetailsBinding;
import com.normerix.education.entitys.DBContentEntity;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.ui.adapter.DBContentAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDetailsActivity extends WrapperBaseActivity<ActivityDetailsBinding, BasePresenter> {

    private List<DBContentEntity> listAda;
    private DBContentAdapter adapterOne;

    /**
     * The entity travels as a Serializable extra, so the entity and its content items must be
     * serializable. The key must match the one read in initView.
     */
    public static void start(Context mContext, DBKnowledgeEntity data) {
        Intent intent = new Intent(mContext, KnowledgeDetailsActivity.class);
        intent.putExtra("knowledge", data);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding fields used in initView come from this layout.
        setDataBindingLayout(R.layout.activity_details);
    }

    @Override
    public void initView() {
        DBKnowledgeEntity entity = (DBKnowledgeEntity) getIntent().getSerializableExtra("knowledge");
        initToolBar("");
        binding.tvTitleName.setText(entity.getTitle());
        binding.tvTime.setText(StringUtils.isEmpty(entity.getPublish_time()) ? "" : entity.getPublish_time());

        // Copies the content items into a new list, so the adapter holds its own list rather than
        // the entity's.
        listAda = new ArrayList<>();
        listAda.addAll(entity.getContent());

        // Overriding canScrollVertically to return false stops the recycler from handling vertical
        // scrolling itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapterOne = new DBContentAdapter(mContext, listAda, R.layout.item_details);
        binding.recycler.setAdapter(adapterOne);

        // The banner event is given the layout's container view; the activity event is given only
        // this screen.
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
        
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
