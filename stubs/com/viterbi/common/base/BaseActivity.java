// Replacement for the base UI library com.viterbi.common, which no registry serves: written from
// this app's callers, with only the members that they use.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * A screen with a binding of type V for its layout and an optional presenter; clicks on the views
 * that it listens to go to onClickCallback.
 */
public abstract class BaseActivity<V, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    protected V binding;
    protected P presenter;
    protected Context mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Shows the layout, makes the screen's binding for it, then runs initView and bindEvent.
     */
    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = bind(this, root);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    /**
     * Called when the network comes or goes; screens override it.
     */
    public void networkstateChange(boolean netWork) {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Makes the binding class that the screen names as its first type argument, for the root view.
     */
    @SuppressWarnings("unchecked")
    static <V> V bind(Object screen, View root) {
        Class<?> type = (Class<?>) ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (V) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for " + screen.getClass().getName(), e);
        }
    }
}
