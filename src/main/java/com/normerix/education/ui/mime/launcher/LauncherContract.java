/*
 * Pairs the launcher screen with its presenter: initWithPermissions runs setup after consent, and
 * toMain moves the view on.
 */
package com.normerix.education.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {

        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
