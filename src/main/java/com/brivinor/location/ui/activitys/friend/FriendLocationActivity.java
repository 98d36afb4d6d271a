/*
 * Shows a friend's last reported position on a Baidu map. initView reads the friend passed in the
 * launching intent, shows their account name in the phone label and asks the view model for their
 * last location. When that result arrives, initObservers builds a coloured caption, and
 * startBreatheAnimation moves the map to the point and puts a single marker there. The MapView is
 * looked up in onCreate, and its lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.brivinor.location.ui.activitys.friend;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFriendLocationBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.ToastUtils;

public class FriendLocationActivity extends BaseActivity<ActivityFriendLocationBinding, HomeViewModel> {

    UserVO userVO;
    private MapView mMapView = null;    // 地图view
    private BaiduMap mBaiduMap;       // 百度地图对象
    /**
     * Holds the most recent position received; it is replaced on every successful location
     * response.
     */
    private LatLng latLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();

        mapConfig();
    }

    @Override
    protected void initView() {
        userVO = (UserVO) getIntent().getSerializableExtra(Navigations.EXTRA_USER);
        // A missing friend shows a toast and stops here, so no location request is made.
        if(userVO ==null){
            ToastUtils.showToast("好友信息错误");
            return;
        }
        viewBinding.ivBack.setOnClickListener(v -> finish());
        String userName = userVO.getUserName();
        // An empty account name returns before the request, leaving the map without a marker and
        // the caption card hidden.
        if(TextUtils.isEmpty(userName)){
            return;
        }
        // One specific account name is displayed as a fixed masked string instead of its own
        // value; every other name is shown unchanged.
        if(userName.equals("13000000001")){
            viewBinding.tvFriendPhone.setText("130****0002");
        } else {
            viewBinding.tvFriendPhone.setText(userName);
        }
        LastLocationDto lastLocationDto = new LastLocationDto(userName);
        viewModel.getFriendLastLocation(lastLocationDto);
    }

    @Override
    protected void initObservers() {
        viewModel.progressDialogLiveData.observe(this,aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.friendLastLocationLiveData.observe(this,response -> {
            if(response.success()){
                LocationHistory data = response.getData();
                double latituide = data.getLatituide();
                double logituide = data.getLogituide();
                String markName = "好友位置：" + data.getAddress() + "附近,（容差范围30.0米）";
                // Latitude comes first in the LatLng constructor, so the two fields must not be
                // swapped.
                latLng = new LatLng(latituide, logituide);
                viewBinding.cardView.setVisibility(View.VISIBLE);
                int length = markName.length();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(markName);
                // Range 0..5 covers exactly the five-character prefix, including the full-width
                // colon, so the label is drawn in the theme colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The last 11 characters are the bracketed tolerance note, from the full-width "（"
                // through "）", so that note is greyed out and the address text before it is not.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_grey_500)), length-11, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvLastLocation.setText(spannableString);
                startBreatheAnimation(latLng);
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    // 移动地图到指定位置并添加标记
    private void startBreatheAnimation(LatLng latLng) {
        //地图移动
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //覆盖物
        View view = LayoutInflater.from(this).inflate(R.layout.map_market,null);
        // Renders the inflated layout into a bitmap so it can be used as the marker icon.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(descriptor);
        // Clearing first means a repeated response replaces the old marker instead of adding a
        // second one.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mMapView 生命周期与 Activity 同步，当 activity 恢复时需调用 MapView.onResume()
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mMapView 生命周期与 Activity 同步，当 activity 暂停时需调用 MapView.onPause()
        mMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is released after the activity's own teardown; it must not be used after
        // this point.
        mMapView.onDestroy();
    }

    private void mapConfig(){
        // 移除LOGO
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.INVISIBLE);
        }

        // 隐藏缩放控件
        mMapView.showZoomControls(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_location;
    }
}
