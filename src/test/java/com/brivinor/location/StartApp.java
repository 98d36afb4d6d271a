package com.brivinor.location;

import android.app.Dialog;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.login.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The README's start example: the stub API server, then the app as its host starts it from the
 * manifest's launcher (BasicApp, then LaunchActivity), printing what the first screen shows.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ApiServer server = ApiServer.start(8899);
        try {
            LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== " + activity.getString(R.string.app_name) + " ==");
            System.out.println(((TextView) dialog.findViewById(R.id.dialog_content)).getText());
            System.out.println("[" + ((TextView) dialog.findViewById(R.id.tv_cancle)).getText()
                    + "]  [" + ((TextView) dialog.findViewById(R.id.tv_ok)).getText() + "]");
        } finally {
            server.stop();
        }
    }
}
