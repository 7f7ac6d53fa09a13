/*
 * First tab: lists knowledge entries for the title "学习" that carry a web link, with a search
 * header and click-through to details. initView queries the database synchronously. It keeps an
 * entry only if one of its content items has type "1" and a non-empty ct starting with "http",
 * then hands the filtered list to the adapter. bindEvent opens SearchActivity from the header.
 * After a common event finishes, it opens the details page for the tapped entry. onResume reports
 * PAGE_TAB1.
 */
package com.normerix.education.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.education.R;
import com.normerix.education.databinding.FraMainOneBinding;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.education.ui.adapter.KnowledgeAdapter;
import com.normerix.education.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.education.ui.mime.search.SearchActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    private KnowledgeAdapter adapter;
    private DBKnowledgeDaoUtil daoUtil;
    /**
     * Filtered entries given to the adapter; the click handler reads it by position, so its order
     * must match what the adapter shows.
     */
    private List<DBKnowledgeEntity> listAda;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();
        // Runs on the main thread during initView, unlike the io-scheduler load in
        // KnowledgeFragment.
        List<DBKnowledgeEntity> list = daoUtil.getDBKnowledgeOnTitle("学习");
        // 只保留内容中带有网络链接(type 为 "1")的条目
        for (int i = 0; i < list.size(); i++) {
            // Entries with null or empty content are dropped without inspection.
            if (list.get(i).getContent() != null && list.get(i).getContent().size() > 0) {
                // ct only serves as a found flag: it stays empty unless a matching item is seen.
                String ct = "";
                for (int j = 0; j < list.get(i).getContent().size(); j++) {
                    if ("1".equals(list.get(i).getContent().get(j).getType())) {
                        // The first type "1" item whose ct starts with "http" ends the scan.
                        // Example: content of a type "0" item followed by a type "1" item with an
                        // "http" ct keeps the entry; a type "1" item with an empty or non-http ct
                        // does not.
                        if (!StringUtils.isEmpty(list.get(i).getContent().get(j).getCt()) && list.get(i).getContent().get(j).getCt().startsWith("http")) {
                            ct = list.get(i).getContent().get(j).getCt();
                            break;
                        }
                    }
                }
                if (!StringUtils.isEmpty(ct)) {
                    listAda.add(list.get(i));
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeAdapter(mContext, listAda, R.layout.item_knowledge);

        binding.recycler.setAdapter(adapter);
        // Places an express event into container5 once the list is set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClickCallback(View view) {
        // Only the search header is registered with this listener, in bindEvent.
        if (view.getId() == R.id.con_title_search) {
            skipAct(SearchActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore","OneMainFragment");
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.conTitleSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {

            @Override
            public void onItemClick(View view, int position, DBKnowledgeEntity item) {

                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Looks up listAda at the clicked position rather than using the item
                        // argument, so position must index listAda in the adapter's order.
                        KnowledgeDetailsActivity.start(mContext, listAda.get(position));
                    }
                });

            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
