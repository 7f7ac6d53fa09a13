/*
 * Empty view and presenter contracts; the main screen relies only on base behavior.
 */
package com.normerix.education.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
