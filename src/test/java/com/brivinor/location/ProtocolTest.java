/*
 * Robolectric tests of the two protocol screens: agreeing on the first-use screen must finish it,
 * store the read flag through SPUtils and start MainActivity, and the protocol viewer must show
 * the title and load the URL handed to it through Navigations.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.login.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.login.UseProtocolActivity;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProtocolTest extends AppTestBase {
    @Test
    public void firstUseAgreeStoresAndOpensMain() {
        // setup() runs the activity through create, start and resume, so its click listeners are
        // in place before the click.
        FristUseProtocolActivity activity = Robolectric.buildActivity(FristUseProtocolActivity.class).setup().get();
        activity.findViewById(R.id.tv_agree).performClick();
        assertTrue(activity.isFinishing());
        assertTrue((boolean) SPUtils.getParam(Constants.SAVE_FRIST_READ_XIEYI, false));
        assertEquals(MainActivity.class, startedClass(nextStarted()));
    }

    @Test
    public void protocolScreenShowsTitleAndLoadsUrl() {
        Navigations.goActProtocol("隐私政策", "file:///android_asset/privacy.html");
        // The intent that Navigations started is the one used to build the screen, so title and
        // URL reach it only through the extras the app itself puts there.
        UseProtocolActivity activity = Robolectric.buildActivity(UseProtocolActivity.class, nextStarted()).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title_right)).getText().toString());
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
