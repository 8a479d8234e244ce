/*
 * Lets the user pick a coordinate on a Baidu map and copy it. It asks for fine location permission
 * and, once that is granted, starts location updates once a second. The first fix centres the map
 * and drops a marker unless the user has already tapped the map. After that, taps move the marker
 * and a button returns it to the latest fix. lat and lng hold the picked point shown in the label
 * and copied to the clipboard, while currentlat and currentlng track the newest fix. The map view
 * is given the activity's lifecycle calls, and the location client is stopped on destroy.
 */
package com.talvirio.lifeseller.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerLocatorActivity extends BaseActivity {
    private TextView mMaptext;
    /**
     * Picked point, written only by addMarker; until a fix or tap arrives it stays 0, so copying
     * then gives 0.0 values.
     */
    private double lat = 0;
    private double lng = 0;
    /**
     * Latest fix, overwritten on every location callback even after the marker is placed.
     */
    private double currentlat = 0;
    private double currentlng = 0;
    private MapView mMapView;
    /**
     * Cleared by the first fix or by any map tap, so later fixes never move the marker on their
     * own.
     */
    public boolean needLocation = true;


    /**
     * Starts the picker with no extras; it needs nothing from the caller.
     */
    public static void goToPage(Context context){
        Intent intent = new Intent(context,SellerLocatorActivity.class);
        context.startActivity(intent);
    }


    /**
     * Collects whichever of the three permissions are not yet granted and asks for all of them in
     * one dialog under request code 1; when all are granted nothing is requested.
     */
    private void initpermission()
    {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
        {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
        {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
        {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty())
        {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),
                    1);
        }
    }

    private LocationClient mLocationClient;

    /**
     * Must run only after fine location is granted; it is reached either straight from initView or
     * from a granted permission result.
     */
    private void initLocation() {
        //定位初始化
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll asks for Baidu's latitude and longitude coordinates, which are the values the map
        // markers and the clipboard text use.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms span makes the client report a fix about once a second, which keeps currentlat
        // and currentlng up to date.
        option.setScanSpan(1000);
        option.setIgnoreKillProcess(true);

        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);

        // Location callbacks start only after this call, so before the first fix the
        // current-position fields are still 0.
        mLocationClient.start();

        //map
        mMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing the flag before placing the marker stops a first fix that arrives later
                // from replacing the tapped point.
                needLocation =  false;
                addMarker(latLng.latitude,latLng.longitude);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });


        findViewById(R.id.latlng_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The copied text puts latitude then longitude, for example 纬度39.9 经度116.4 for a
                // point at 39.9, 116.4.
                ClipData clip = ClipData.newPlainText("Label", "纬度"+SellerLocatorActivity.this.lat+ " 经度"+SellerLocatorActivity.this.lng);
                clipboard.setPrimaryClip(clip);
            }
        });

        findViewById(R.id.gotocurrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SellerLocatorActivity.this.lat = SellerLocatorActivity.this.currentlat;
                SellerLocatorActivity.this.lng = SellerLocatorActivity.this.currentlng;

                // If no fix has arrived yet, current latitude and longitude are 0, so this places
                // the marker and centres the map at 0, 0.
                addMarker(SellerLocatorActivity.this.currentlat,SellerLocatorActivity.this.currentlng);

                moveTocenter(SellerLocatorActivity.this.currentlat,SellerLocatorActivity.this.currentlng);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if initLocation ran, which needs the permission, so it may still
        // be null here.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mMapView.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.mapview);
        mMaptext = findViewById(R.id.maptext);
        // Title and back views are looked up inside the included title_layout, since they share
        // ids with other screens' title bars.
        TextView mtitleTextView = this.findViewById(R.id.title_layout).findViewById(R.id.title_tv);
        ImageView mbackButotn = this.findViewById(R.id.title_layout).findViewById(R.id.return_iv);

        mtitleTextView.setText("生活Plus定位拾取器");

        //权限
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if(!permissionList.isEmpty()){
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),1);
        }else{
            initLocation();
        }

        mbackButotn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_locator;
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, and the map view check keeps a late callback from touching a
            // map that is gone.
            if (location == null || mMapView == null){
                return;
            }

            currentlat = location.getLatitude();
            currentlng = location.getLongitude();

            // Only the first fix while the flag is set centres the map, feeds the map's
            // my-location layer and places the marker; later fixes just update the
            // current-position fields.
            if(SellerLocatorActivity.this.needLocation){
                SellerLocatorActivity.this.needLocation = false;

                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();

                mMapView.getMap().setMyLocationData(locData);
                moveTocenter(location.getLatitude(),location.getLongitude());
                addMarker(location.getLatitude(),location.getLongitude());
            }

        }
    }

    /**
     * Clears every overlay on the map before adding the new one, so only one marker is shown, then
     * records the point in lat and lng and updates the label.
     */
    private void addMarker(double latitude,double longitude){
        LatLng markerlatlng = new LatLng(latitude,longitude);
        View pointview = View.inflate(this,R.layout.layout_markericon,null);
        MarkerOptions markeroptions = new MarkerOptions()
                .position(markerlatlng)//设置位置
                .icon(BitmapDescriptorFactory.fromView(pointview))
                .anchor(0.5f, 1f)//设置锚点
                .zIndex(1)//设置Marker所在层级
                .draggable(false)//设置手势拖拽
                .scaleX(1.0f)
                .scaleY(1.0f)
                .flat(false)
                .alpha(0.8f);
            mMapView.getMap().clear();
            mMapView.getMap().addOverlay(markeroptions);
            this.lat = latitude;
            this.lng = longitude;
            mMaptext.setText("纬度 "+latitude+"   经度 "+longitude);
    }

    private void moveTocenter(double latitude,double longitude){
        MapStatus.Builder builder = new MapStatus.Builder();
        // Each move resets the zoom to 15, whatever zoom the user had set.
        builder.target(new LatLng(latitude,longitude)).zoom(15.0f);
        mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // grantResults[0] is the fine location answer, since initView requests only that
        // permission; a denial shows a toast and closes the screen because the picker cannot work
        // without location.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被允许
                initLocation();
            } else {
                // 权限被禁止
                ToastUtils.showToast("请打开定位权限");
                finish();
            }
        } else if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        initpermission();
                    }
                }
            }
        }
        // The base class still receives the result after the local handling, whatever the request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }




}
