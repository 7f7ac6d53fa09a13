// Stand-in for the ad and statistics SDK com.viterbi.basecore, which is not rebuilt here: its
// callbacks are called straight away, it records nothing and shows no ads.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
