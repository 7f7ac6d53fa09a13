/*
 * Splash screen that waits through a short countdown, then requires the privacy agreement before
 * moving to the main screen. onCreate starts an Rx interval on a new thread. Its completion is
 * observed on the main thread and calls permissionsCheck, and the stored Disposable lets onDestroy
 * cancel it. Without a saved agreement a PermissionsDialog asks first; once agreed, the
 * presenter's initWithPermissions runs. toMain, the contract's view callback, initializes VTBCore;
 * start() then plays the splash event, whose finish opens MainActivity and closes this screen.
 */
package com.normerix.education.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normerix.education.R;
import com.normerix.education.common.App;
import com.normerix.education.databinding.ActivityLauncherBinding;
import com.normerix.education.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Countdown subscription, handed over in onSubscribe and disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter is created before the countdown starts because permissionsCheck calls into
        // it when the countdown completes.
        createPresenter(new LauncherPresenter(this));

        // 倒计时结束后进行权限检测
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // interval emits 0, 1, 2 at 0 s, 1 s and 2 s, which map to remaining
                        // seconds 2, 1, 0. take(3) then completes, so the check runs about two
                        // seconds after launch.
                        return 2 - increaseTime.intValue();
                    }
                }).take(3).subscribe(new Observer<Integer>() {

            @Override
            public void onComplete() {

                // Runs on the main thread because of observeOn, so the dialog can be shown from
                // here.
                permissionsCheck();
            }
            @Override
            public void onError(Throwable e) {
            }

            // Tick values are unused; only completion drives the flow.
            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the countdown ends stops it, so no dialog opens on a finished screen.
        disposable.dispose();
    }

    /**
     * Hands binding.container to the splash event; the main screen opens only when the event
     * manager reports eventFinish.
     */
    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Closing the splash keeps the back button from returning to it.
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 第一次安装，权限检测
     */
    private void permissionsCheck() {
        // 是否同意协议

        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            // Not yet agreed, as on a first install: ask before any initialization.
            showPermissionsDialog();
        } else {
            // Agreed on an earlier launch, so the dialog is skipped.
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start only after consent, and the flag is saved so later
                // launches go straight to initWithPermissions.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app instead of continuing without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page, which, unlike the agreement page below, also receives
                // the channel type.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u4e2d\u5c0f\u5b66\u540c\u6b65\u6559\u80b2");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u4e2d\u5c0f\u5b66\u540c\u6b65\u6559\u80b2");
                startActivity(intent);
            }
        }).show();
    }

    /**
     * start() is called only from VTBCore's initFinish callback, so the splash event follows core
     * initialization with the app channel.
     */
    @Override
    public void toMain() {
        // （初始化task）
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {

                start();
            }
        });

    }
}
