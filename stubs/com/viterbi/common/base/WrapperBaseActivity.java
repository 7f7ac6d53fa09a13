// Replacement for the base UI library com.viterbi.common, which no registry serves: written from
// this app's callers, with only the members that they use.
package com.viterbi.common.base;

import androidx.appcompat.app.ActionBar;

/**
 * A screen with a title bar: the title and a way back.
 */
public abstract class WrapperBaseActivity<V, P extends BasePresenter> extends BaseActivity<V, P> {

    protected void initToolBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
