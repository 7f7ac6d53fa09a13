/*
 * Runs a paged keyword search over knowledge records and shows one page at a time in a list. A
 * search from the keyboard or the search icon resets the page counter and fetches the first page.
 * The previous, next and home controls move between pages through serach, which queries the DAO on
 * an io thread and replaces the list contents on the main thread. The offset field is the paging
 * state shared by the click handlers and serach. Tapping a result opens its detail screen.
 */
package com.normerix.education.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.education.R;
import com.normerix.education.databinding.ActivitySearchBinding;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.education.ui.adapter.SearchAdapter;
import com.normerix.education.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.education.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private DBKnowledgeDaoUtil daoUtil;
    /**
     * Rows of the page on screen. The list is replaced whole on each result and is read by the
     * next-page check and by item clicks.
     */
    private List<DBKnowledgeEntity> listAda;

    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }


    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new SearchAdapter(mContext, listAda, R.layout.item_search);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNextPage.setOnClickListener(this);
        binding.tvHomePage.setOnClickListener(this);
        binding.tvPreviousPage.setOnClickListener(this);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Resets to the first page and hides the pager bar before searching. Returning
                // false leaves the editor action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    offset = 0;
                    binding.llOffset.setVisibility(View.GONE);
                    serach(true);
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {
            @Override
            public void onItemClick(View view, int position, DBKnowledgeEntity item) {
                // position indexes listAda, which holds only the page currently shown.
                KnowledgeDetailsActivity.start(mContext, listAda.get(position));
            }
        });


    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.iv_search:
                // Does the same reset as a keyboard search: hides the pager bar and queries page
                // 0.
                binding.llOffset.setVisibility(View.GONE);
                offset = 0;
                serach(true);
                break;
            case R.id.iv_back:
                finish();
                break;


            case R.id.tv_previous_page:
                // offset 1 means only the first page has loaded: page 0 was fetched and offset was
                // then incremented, so there is no earlier page.
                if (offset <= 1){
                    ToastUtils.showShort("没有上一页了");
                    return;
                }
                serach(false);
                break;
            case R.id.tv_next_page:
                // Exactly a full page of rows means another page may exist; any other count is
                // treated as the last page.
                if (listAda.size() == DBKnowledgeDaoUtil.PAGE_SIZE){
                    serach(true);
                }else {
                    ToastUtils.showShort("没有下一页了");
                    return;
                }
                break;
            case R.id.tv_home_page:
                // Starting again at 0 fetches page 0 and leaves offset at 1. The pager bar is not
                // hidden here, so it stays visible.
                offset = 0;
                serach(true);
                break;
        }
    }

    /**
     * Page index for the next forward query: 0 before any search or after a reset, and 1 once the
     * first page has loaded.
     */
    private int offset = 0;

    /**
     * isNext true passes the current offset and then increments it; false decrements it and passes
     * the page before the one on screen. For example, after pages 0 and 1 load, offset is 2, and
     * "previous" queries page 0 and leaves offset at 1, so the next forward step queries page 1.
     */
    private void serach(Boolean isNext){
        String et = binding.etSearch.getText().toString().trim();
        // A blank query stops here before offset changes, so serach leaves the paging state as it
        // was.
        if (TextUtils.isEmpty(et)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                // offset is read and changed here, when the query runs on the io thread, not when
                // the control is tapped.
                emitter.onNext(daoUtil.getDBKnowledgeOnLike(et, isNext? offset++:--offset - 1));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        hideLoadingDialog();
                        // listAda is cleared and refilled so it matches the adapter, because the
                        // paging checks and item clicks read listAda.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(list);
                        adapter.notifyDataSetChanged();
                        // offset equal to 1 means the first page was just fetched. An empty first
                        // page hides the pager bar and shows the warning; a non-empty one shows
                        // the pager bar. On later pages the pager bar keeps whatever visibility it
                        // had.
                        if (listAda.size() == 0) {
                            if (offset == 1){
                                binding.llOffset.setVisibility(View.GONE);
                            }
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                            if (offset == 1){
                                binding.llOffset.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
