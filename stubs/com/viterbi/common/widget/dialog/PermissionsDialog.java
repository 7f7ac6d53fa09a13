// Replacement for the base UI library com.viterbi.common, which no registry serves: written from
// this app's callers, with only the members that they use.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The consent dialog: agree, disagree, and links to the privacy policy and the user agreement.
 */
public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议与隐私政策");
        setMessage("请阅读并同意下面的隐私政策和用户协议后开始使用。");
        setCancelable(false);
        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, "《隐私政策》", callback::onYinsi));
        links.addView(link(context, "《用户协议》", callback::onXieyi));
        setView(links, 48, 0, 48, 0);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Context context, String text, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(0, 24, 24, 24);
        view.setTextColor(0xFF1565C0);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }
}
