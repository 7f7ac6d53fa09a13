/*
 * Holds the rows of the mine page, found once by id when bind is given the fragment's inflated
 * view. The page reads each row through its final field, and a missing id leaves that field null.
 */
package com.normerix.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.normerix.education.R;

/**
 * Binding for layout/fra_main_mine.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class FraMainMineBinding {

    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llGxh;
    /**
     * This is a framework android.widget.Switch, not the AppCompat or Material one, so code that
     * casts it must use this type.
     */
    public final Switch stGxh;
    public final FrameLayout container;

    private FraMainMineBinding(View root) {
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        container = root.findViewById(R.id.container);
    }

    public static FraMainMineBinding bind(View root) {
        return new FraMainMineBinding(root);
    }
}
