/*
 * List page, hosted inside TwoMainFragment, that shows knowledge entries of one kind, "new" or
 * "hot". The kind travels in the arguments: initView reads it, sets up an empty list and calls
 * showList with the entity the parent returns from getSe. showList picks that entity's matching ID
 * list and loads the entries on the io scheduler. On the main thread it fills the adapter and
 * shows a warning when nothing matched. Tapping an entry runs a common event first and opens the
 * details page when that event finishes.
 */
package com.normerix.education.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.R;
import com.normerix.education.databinding.FraKnowledgeBinding;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.entitys.DBTitlteEntity;
import com.normerix.education.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.education.ui.adapter.KnowledgeTitleAdapter;
import com.normerix.education.ui.mime.details.KnowledgeDetailsActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragment extends BaseFragment<FraKnowledgeBinding, BasePresenter> {

    /**
     * Starts with no data; showList fills it.
     */
    private KnowledgeTitleAdapter adapter;

    public static KnowledgeFragment newInstance(String type) {
        return new KnowledgeFragment(type);
    }

    /**
     * Set by the one-argument constructor but reread from the arguments in initView, because a
     * fragment rebuilt through the no-argument constructor has only its arguments.
     */
    private String type;

    /**
     * Used when the fragment is recreated; type is then restored from the arguments.
     */
    public KnowledgeFragment() {
    }

    /**
     * Type is kept in the arguments as well, so the system can recreate the fragment with it.
     */
    public KnowledgeFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    private DBKnowledgeDaoUtil daoUtil;

    @Override
    public void initView() {
        // requireArguments throws if the fragment was created without arguments, so newInstance is
        // the way to build it.
        type = requireArguments().getString("type");
        daoUtil = new DBKnowledgeDaoUtil(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeTitleAdapter(mContext, null, R.layout.item_knowledge_title);

        binding.recycler.setAdapter(adapter);

        // The cast requires the parent to be a TwoMainFragment; any other parent throws
        // ClassCastException here.
        showList(((TwoMainFragment)getParentFragment()).getSe());
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {
            @Override
            public void onItemClick(View view, int i, DBKnowledgeEntity item) {
                // The details page opens only after the event manager calls eventFinish.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        KnowledgeDetailsActivity.start(mContext, item);
                    }
                });

            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_knowledge;
    }

    /**
     * Public and callable again with another entity; each call queries the database afresh using
     * the current type.
     */
    public void showList(DBTitlteEntity titltes) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                List<DBKnowledgeEntity> dbListEntities = new ArrayList<>();
                // Each type reads its own ID list: "new" uses getHot_new_id and "hot" uses
                // getHot_bd_id. Any other type, or a null or empty list, leaves the result empty.
                // For example, type "hot" with no hot_bd ids emits an empty list and the warning
                // appears.
                if ("new".equals(type)) {
                    if (titltes.getHot_new_id() != null && titltes.getHot_new_id().size() > 0) {
                        dbListEntities.addAll(daoUtil.getDBKnowledgeOnLong(titltes.getHot_new_id()));
                    }
                } else if ("hot".equals(type)) {
                    if (titltes.getHot_bd_id() != null && titltes.getHot_bd_id().size() > 0) {
                        dbListEntities.addAll(daoUtil.getDBKnowledgeOnLong(titltes.getHot_bd_id()));
                    }
                }
                // Emits a single list per call.
                emitter.onNext(dbListEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> dbKnowledgeEntities) throws Exception {
                        // Closes the loading dialog opened when showList began, before touching
                        // the list.
                        hideLoadingDialog();
                        if (dbKnowledgeEntities != null) {
                            adapter.addAllAndClear(dbKnowledgeEntities);
                            // An empty result shows tvWarn and a non-empty one hides it again,
                            // which matters when showList runs more than once.
                            if (dbKnowledgeEntities.size() == 0) {
                                binding.tvWarn.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvWarn.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
