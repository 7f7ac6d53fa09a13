/*
 * Builds a tab page with a list of knowledge categories above two KnowledgeFragment pages, "new"
 * and "hot". initView reads every DBTitlteEntity and merges rows that share a non-empty Scd_kind
 * into one entry holding all their hot and new ids. It then shows the merged entries in a vertical
 * list. Tapping a different entry stores its position in the adapter and passes the chosen entry
 * to both child pages through showList. bindEvent uses the adapter and both fragments created in
 * initView, so initView has to run first.
 */
package com.normerix.education.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.education.R;
import com.normerix.education.databinding.FraMainTwoBinding;
import com.normerix.education.entitys.DBTitlteEntity;
import com.normerix.education.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.education.ui.adapter.DBTitlteAdapter;
import com.normerix.education.ui.adapter.MyAdapter;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    private DBKnowledgeDaoUtil daoUtil;
    /**
     * Merged entries, one per Scd_kind; adapter positions and getSe index into this list.
     */
    private List<DBTitlteEntity> listAda;

    private DBTitlteAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();

        List<DBTitlteEntity> data = daoUtil.getDBTitlteAll();
        //同一科室可能出现多条，按科室合并热点与最新的id
        Map<String, DBTitlteEntity> map = new HashMap<>();

        // Rows with an empty kind are dropped. If rows r1 and r2 both have kind A, r1 stays in the
        // map and gets r2's hot and new ids appended after its own; r2 itself is not listed.
        for (int i = 0; i < data.size(); i++) {
            if (!StringUtils.isEmpty(data.get(i).getScd_kind())){
                if (map.get(data.get(i).getScd_kind()) == null){
                    map.put(data.get(i).getScd_kind(), data.get(i));
                }else {
                    List<String> hot_bd_id = map.get(data.get(i).getScd_kind()).getHot_bd_id();
                    hot_bd_id.addAll(data.get(i).getHot_bd_id());
                    map.get(data.get(i).getScd_kind()).setHot_bd_id(hot_bd_id);

                    List<String> hot_new_id = map.get(data.get(i).getScd_kind()).getHot_new_id();
                    hot_new_id.addAll(data.get(i).getHot_new_id());
                    map.get(data.get(i).getScd_kind()).setHot_new_id(hot_new_id);
                }
            }
        }

        // HashMap iteration decides the on-screen order, so it need not match the order in which
        // the DAO returned the rows.
        for (Map.Entry<String, DBTitlteEntity> item : map.entrySet()){
            listAda.add(item.getValue());
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        adapter = new DBTitlteAdapter(mContext, listAda, R.layout.item_title);
        binding.recycler.setAdapter(adapter);


        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Titles and fragments are added in matching pairs, so tab 0 "最新" shows the "new" page and
        // tab 1 "热点" shows the "hot" page.
        oneFra = KnowledgeFragment.newInstance("new");
        mTitle.add("最新");
        fragmentList.add(oneFra);
        twoFra = KnowledgeFragment.newInstance("hot");
        mTitle.add("热点");
        fragmentList.add(twoFra);
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        // With only two pages, a limit of 2 keeps the page that is not shown retained off screen
        // alongside the visible one.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(myAdapter);
        //TabLayout加载viewpager
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore", "TwoMainFragment");
        // Reports the tab view on every resume rather than once in initView.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    private List<String> mTitle;
    private List<Fragment> fragmentList;
    private KnowledgeFragment oneFra, twoFra;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBTitlteEntity>() {
            @Override
            public void onItemClick(View view, int position, DBTitlteEntity item) {
                // Tapping the entry that is already selected does nothing. Otherwise the adapter's
                // selection is updated first, because getSe reads it to pick the entry passed to
                // both pages.
                if (adapter.getSe() != position) {
                    adapter.setSe(position);
                    oneFra.showList(getSe());
                    twoFra.showList(getSe());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Returns the entry at the adapter's selected position in listAda; that position must be a
     * valid index into the merged list.
     */
    public DBTitlteEntity getSe(){
        return listAda.get(adapter.getSe());
    }
}
