// Replacement for the base UI library com.viterbi.common, which no registry serves: written from
// this app's callers, with only the members that they use.
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * A popup that keeps the Activity it was made for.
 */
public class PopupWindowBase extends PopupWindow {

    protected Activity mContext;
}
