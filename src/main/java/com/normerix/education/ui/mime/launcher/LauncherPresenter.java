/*
 * Once consent is given, initWithPermissions just tells the view to open the main screen.
 */
package com.normerix.education.ui.mime.launcher;

/**
 * Carries startup on once consent is given.
 */
public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
