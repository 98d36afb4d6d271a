/*
 * Robolectric test of the main screen. The device's place comes from location and geocoder
 * shadows. The home map centers on it with one marker, then the address is shown, saved and
 * uploaded where friends can read it. A move to the same address only updates the time. The drawer
 * opens the other screens. Logout and account cancellation clear the cached login and return to
 * login.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.*;
import android.location.*;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.*;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.viewmodel.*;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.net.common.dto.*;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.*;

public class MainScreenTest extends AppTestBase {
    static final String ME = "13800000001", FRIEND = "13900000002", ADDR = "东城区正义路1号";

    /** The device's position as the host gives it, location permission granted. */
    private static void place(double lat) {
        // Grants location, sets the GPS last-known latitude and makes the app's geocoder return
        // one Beijing address, whatever the coordinates.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location("gps");
        l.setLatitude(lat);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", l);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, ADDR);
        a.setLocality("北京市");
        shadowOf(BasicApp.getIntance().locationService.getLocationClient().getGeocoder()).setFromLocation(List.of(a));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsUploadsSavesAndRelocatesOwnPosition() {
        // Marking Beijing free makes the city check true for the placed address.
        server.freeCities("北京");
        befriend(ME, FRIEND, "");
        place(39.9);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view model is fetched through the container's fragment, so the test waits on the
        // same LiveData the screen fills.
        HomeViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).get(HomeViewModel.class);
        // The upload and the city check both run asynchronously, and the assertions below need
        // both results.
        waitFor(() -> vm.uploadLocationLiveData.getValue() != null && vm.cityFreeLiveData.getValue() != null);
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        assertEquals(39.9, map.getMapStatus().target.latitude, 0);
        assertEquals(1, map.getOverlays().size());
        assertEquals(ADDR, text(main.findViewById(R.id.tv_location)));
        assertTrue((boolean) SPUtils.getParam(Constants.SAVE_IS_CITY_FREE, false));
        assertEquals(ADDR, SPUtils.getParam(Constants.SAVE_ADDRESS, ""));
        assertTrue((long) SPUtils.getParam(Constants.SAVE_TIME, 0L) > 0);
        place(40.1); // moved, same address: only the time is updated
        // Tapping the location row locates again; the map follows the new latitude and still holds
        // one marker.
        main.findViewById(R.id.rl_location).performClick();
        waitFor(() -> vm.updateLocationTimeLiveData.getValue() != null);
        assertTrue(vm.updateLocationTimeLiveData.getValue().success());
        assertEquals(40.1, map.getMapStatus().target.latitude, 0);
        assertEquals(1, map.getOverlays().size());
        // Logout clears the cached login, opens login and finishes main.
        main.findViewById(R.id.tv_logout).performClick();
        assertNull(CacheUtils.getUserPassword());
        assertEquals(LoginActivity.class, startedClass(nextStarted()));
        assertTrue(main.isFinishing());
        // Read as the friend, the server's last location is still the first upload at 39.9, since
        // the move only refreshed the time.
        loginAs(FRIEND, "1234");
        LocationHistory last = api().lastLocation(new LastLocationDto(ME)).getData();
        assertEquals(39.9, last.getLatituide(), 0);
        assertEquals(ADDR, last.getAddress());
    }

    @Test
    public void drawerOpensScreensAndCancelsAccount() {
        loginAs(ME, "1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ME, text(main.findViewById(R.id.tv_name)));
        DrawerLayout drawer = main.findViewById(R.id.drawerlayout);
        main.findViewById(R.id.iv_mine).performClick();
        for (int i = 0; i < 20; i++) { // the frames a renderer would draw while the drawer slides in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isOpen());
        // Each drawer item maps in order to the screen it opens plus its url extra, which becomes
        // null when absent.
        int[] ids = {R.id.friend, R.id.about, R.id.xieyi, R.id.yinsi, R.id.rl_call};
        String[] opens = {"FriendActivitynull", "AboutActivitynull", "UseProtocolActivityfile:///android_asset/agreement.html",
                "UseProtocolActivityfile:///android_asset/privacy.html", "CallingActivitynull"};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent started = nextStarted();
            assertEquals(opens[i], startedClass(started).getSimpleName() + started.getStringExtra("url"));
        }
        // Confirming in the dialog cancels the account: the cached login is cleared, login opens
        // and a new server login fails.
        main.findViewById(R.id.tv_zhuxiao).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
        assertNull(CacheUtils.getUserPassword());
        assertEquals(LoginActivity.class, startedClass(nextStarted()));
        assertFalse(api().login(new LoginDto(ME, "1234")).success());
    }
}
