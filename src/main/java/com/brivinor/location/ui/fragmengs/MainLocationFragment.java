/*
 * Requests location permission, starts the shared location service, and on each fix centres the
 * map, draws a marker and reports the position through HomeViewModel. A fix whose address matches
 * the last saved one only refreshes the location time; otherwise the full position is uploaded.
 * The city is then checked for free status and the result saved. The started flag pairs listener
 * registration in locate with unregistration and stop in onDestroyView.
 */
package com.brivinor.location.ui.fragmengs;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.BasicApp;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.bean.LogoutSuccessEvent;
import com.brivinor.location.databinding.FragmentMianLocationBinding;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页：定位并显示在地图上、上传位置，左侧抽屉为个人菜单
 */
public class MainLocationFragment extends Fragment {
    private FragmentMianLocationBinding binding;
    private HomeViewModel viewModel;
    private LocationService locationService;
    /**
     * True from the first granted request until onDestroyView; it decides whether locate starts
     * the service or only asks for another fix.
     */
    private boolean started;

    /**
     * Held in a field so the same instance that is registered can later be unregistered.
     */
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocation(location);
        }
    };

    public static MainLocationFragment newInstance(String param1, String param2) {
        MainLocationFragment fragment = new MainLocationFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMianLocationBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Taken from the application object rather than created per fragment, so this fragment
        // starts and stops a shared instance.
        locationService = BasicApp.getIntance().locationService;
        binding.tvName.setText(CacheUtils.getLoginData().getUserName());
        binding.ivMine.setOnClickListener(v -> binding.drawerlayout.openDrawer(GravityCompat.START));
        binding.rlLocation.setOnClickListener(v -> locate());
        binding.rlCall.setOnClickListener(v -> Navigations.goActCalling());
        binding.friend.setOnClickListener(v -> Navigations.goActFriend());
        binding.about.setOnClickListener(v -> Navigations.goActAbout());
        binding.xieyi.setOnClickListener(v -> Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html"));
        binding.yinsi.setOnClickListener(v -> Navigations.goActProtocol("隐私政策", "file:///android_asset/privacy.html"));
        binding.tvLogout.setOnClickListener(v -> logout());
        binding.tvZhuxiao.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("注销后账号及数据将被删除，确定注销吗？")
                .setPositiveButton("注销", (d, i) -> viewModel.logoutAccount(CacheUtils.getUserPassword().getPassword()))
                .setNegativeButton("取消", null)
                .show());
        initObservers();
        // 等 fragment 事务结束后再申请权限
        binding.getRoot().post(this::locate);
        return binding.getRoot();
    }

    private void initObservers() {
        // Upload and time-update results are shown only when they fail.
        viewModel.uploadLocationLiveData.observe(getViewLifecycleOwner(), this::toastIfFailed);
        viewModel.updateLocationTimeLiveData.observe(getViewLifecycleOwner(), this::toastIfFailed);
        viewModel.cityFreeLiveData.observe(getViewLifecycleOwner(), response -> {
            if (response.success()) {
                // Boolean.TRUE.equals stores false for null data, so a missing answer counts as
                // not free.
                SPUtils.setParam(Constants.SAVE_IS_CITY_FREE, Boolean.TRUE.equals(response.getData()));
            }
        });
        viewModel.logoutAccountLiveData.observe(getViewLifecycleOwner(), response -> {
            if (response.success()) {
                // A successful deletion follows the same logout path as the logout button.
                logout();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    private void toastIfFailed(ApiResponse response) {
        if (!response.success()) {
            ToastUtils.showToast(response.getMessage());
        }
    }

    private void logout() {
        // The cache is cleared before the event is posted, so LogoutSuccessEvent subscribers
        // already see the user logged out.
        CacheUtils.logout();
        EventBus.getDefault().post(new LogoutSuccessEvent());
        Navigations.goActLogin();
    }

    /**
     * 先申请定位权限（结果保存），同意后开始定位或重新定位
     */
    private void locate() {
        // locate can run from the posted Runnable after the view is gone; a null binding means
        // onDestroyView has run, so no permission is requested.
        if (binding == null) return;
        new RxPermissions(requireActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // The grant result is saved either way, so a denial overwrites an earlier
                    // true.
                    SPUtils.setParam(Constants.SP_HAVE_PERMISSIONS, granted);
                    if (!granted) {
                        ToastUtils.showToast("请开启定位权限");
                    } else if (started) {
                        // Already running: this asks for a fresh fix instead of registering the
                        // listener a second time.
                        locationService.requestLocation();
                    } else {
                        // Set before registering and starting, so a later tap takes the
                        // requestLocation path.
                        started = true;
                        locationService.registerListener(listener);
                        locationService.start();
                    }
                });
    }

    private void onLocation(BDLocation location) {
        // Returns when the view has been destroyed, since every step below uses binding.
        if (binding == null) return;
        // Only GPS and network fixes count; any other location type shows a failure toast and
        // skips both the map update and the upload.
        if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation) {
            ToastUtils.showToast("定位失败");
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        BaiduMap map = binding.bmapView.getMap();
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18f).build()));
        View marker = LayoutInflater.from(requireContext()).inflate(R.layout.map_market, null);
        // Clearing first keeps a single marker: the previous fix's marker is removed before the
        // new one is added.
        map.clear();
        map.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(marker)));

        // Example: with "A Road 1" saved, a fix at "A Road 1" sends only a time update for the
        // user name, while "A Road 2" uploads coordinates, address and city. An empty address
        // always takes the upload path.
        String address = location.getAddrStr();
        String city = location.getCity();
        binding.tvLocation.setText(address);
        // 地址没变只更新时间，否则上传新位置
        if (!TextUtils.isEmpty(address) && address.equals(SPUtils.getParam(Constants.SAVE_ADDRESS, ""))) {
            viewModel.updateLocationTime(new LastLocationDto(CacheUtils.getLoginData().getUserName()));
        } else {
            viewModel.uploadLocation(new AddLocationDto(latLng.latitude, latLng.longitude, address, city));
        }
        // Saved after the comparison, so the next fix is compared against this one.
        SPUtils.setParam(Constants.SAVE_ADDRESS, address);
        SPUtils.setParam(Constants.SAVE_TIME, System.currentTimeMillis());
        // The free-city check runs only when the city is known; its result is saved by the
        // cityFreeLiveData observer.
        if (!TextUtils.isEmpty(city)) {
            viewModel.isCityFree(city);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view gets the fragment's resume and pause forwarded to it, keeping its lifecycle
        // in step with the fragment.
        binding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a started service is unregistered and stopped; resetting started lets a new view
        // start it again.
        if (started) {
            locationService.unregisterListener(listener);
            locationService.stop();
            started = false;
        }
        // The map is destroyed before binding is cleared, since this is the last use of binding.
        binding.bmapView.onDestroy();
        binding = null;
    }
}
