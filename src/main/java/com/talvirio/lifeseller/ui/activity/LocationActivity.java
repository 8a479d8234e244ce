package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.util.ToastHelper;

/**
 * Picks the shop address on the map: the address under the map centre is looked up whenever the
 * map stops moving, and the user may add a detail (street number). The result carries the address
 * under "data" and the centre as "latitude"/"longitude" doubles.
 */
public class LocationActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    LinearLayout stateBarLayout;
    TextView viewTitleTop;
    ImageView returnIv;
    TextView titleTv;
    ImageView rightIv;
    TextView rightTv;
    TextView rightTvCount;
    View viewTitleLine;
    RelativeLayout acbarBg;
    RelativeLayout actionBarLayout;
    ImageView locationSearch;
    MapView locationMap;
    TextView locationSureText;
    TextView locationInfo;
    View locationLine;
    EditText locationInfoEdit;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private GeoCoder mGeoCoder;
    private LatLng mPicked;
    private String mAddress;

    private final BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mBaiduMap == null) {
                return;
            }
            mLocationClient.stop();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(18f).build()));
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("选择店铺位置");
        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        rightTvCount.setVisibility(View.GONE);
        returnIv.setOnClickListener(v -> finish());
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mBaiduMap = locationMap.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mapStatus.target != null) {
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                }
            }
        });
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.start();
        // The search mark looks a place up by name (POICityActivity answers with result 50003).
        locationSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, POICityActivity.class), 50003));
        locationSureText.setOnClickListener(v -> sure());
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            mPicked = null;
            locationInfo.setText("未找到该位置的地址");
            return;
        }
        mPicked = result.getLocation();
        mAddress = result.getAddress();
        locationInfo.setText(mAddress);
    }

    private void sure() {
        if (mPicked == null || TextUtils.isEmpty(mAddress)) {
            ToastHelper.showToast("请先在地图上选择位置");
            return;
        }
        Intent data = new Intent();
        data.putExtra("data", mAddress + locationInfoEdit.getText().toString().trim());
        data.putExtra("latitude", mPicked.latitude);
        data.putExtra("longitude", mPicked.longitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 50003 && data != null) {
            SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) data.getSerializableExtra("info");
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(info.pt).zoom(18f).build()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationMap.onResume();
    }

    @Override
    protected void onPause() {
        locationMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        mGeoCoder.destroy();
        locationMap.onDestroy();
        super.onDestroy();
    }
}
