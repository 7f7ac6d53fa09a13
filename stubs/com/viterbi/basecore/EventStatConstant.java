// Stand-in for the ad and statistics SDK com.viterbi.basecore, which is not rebuilt here: its
// callbacks are called straight away, it records nothing and shows no ads.
package com.viterbi.basecore;

public class EventStatConstant {

    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
}
