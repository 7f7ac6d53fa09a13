/*
 * Tests the launcher's consent flow. After a three-second countdown on the test clock, a dialog
 * asks for agreement. Agreeing opens the main screen and is remembered for the next launch, and
 * declining closes the launcher without starting anything. Leaving during the countdown shows no
 * dialog, and the dialog's two links open the policy screens with different extras.
 */
package com.normerix.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.normerix.education.common.App;
import com.normerix.education.ui.mime.launcher.LauncherActivity;
import com.normerix.education.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LauncherTest extends AppTestCase {

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        // launch advances the clock past the countdown, so the dialog is already up here.
        LauncherActivity launcher = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        next(launcher, MainActivity.class);
        // The launcher finishes itself once it has started the main screen.
        assertTrue(launcher.isFinishing());

        // Clearing the shadow's latest dialog makes the null check below apply only to the second
        // launch. A new launcher then goes straight to the main screen, because the consent was
        // remembered.
        ShadowDialog.reset();
        LauncherActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        next(again, MainActivity.class);
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNoDialog() {
        // The launcher is destroyed before the clock moves, so when the countdown runs out nothing
        // may show a dialog.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningClosesTheApp() {
        LauncherActivity launcher = launch();
        // Declining finishes the launcher, and it starts no other screen.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * The privacy link passes the app channel, while the agreement link omits the extra entirely.
     */
    @Test
    public void linksOpenThePrivacyPolicyWithTheChannelAndTheAgreementWithout() {
        LauncherActivity launcher = launch();
        link("《隐私政策》").performClick();
        Intent privacy = next(launcher, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        link("《用户协议》").performClick();
        Intent agreement = next(launcher, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertFalse(agreement.hasExtra("channelType"));
    }

    /**
     * Searches the dialog's whole view tree for views whose text contains the given text and
     * returns the first. If nothing matches, it throws IndexOutOfBoundsException.
     */
    private static View link(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
