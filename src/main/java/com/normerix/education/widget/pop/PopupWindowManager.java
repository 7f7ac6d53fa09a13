/*
 * Ties the inherited popup base to the given Activity through the inherited mContext field.
 */
package com.normerix.education.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity mContext) {
        this.mContext = mContext;
    }
}
