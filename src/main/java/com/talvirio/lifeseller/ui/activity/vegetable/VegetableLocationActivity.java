/*
 * Lets the user choose a delivery address on a Baidu map and hands it back to the caller through
 * setResult with code 8002. After setup, a location permission check starts the LocationClient.
 * Each fix is reverse-geocoded on the shared geoCoder field to fill a RecyclerView of nearby POIs,
 * and moving the map reverse-geocodes its new center the same way. Typing in the search box asks
 * SuggestionSearch for matches within the current city and lists them in a ListView. Picking a POI
 * or suggestion returns coordinates, address and adcode, unless the adcode differs from the cached
 * "areaId", in which case a toast appears instead.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.MyPoiAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：蔬菜收货地址
 */

public class VegetableLocationActivity extends BaseActivity {

    /**
     * Result code that the city-picker screen must send back, with request code 1001, for
     * onActivityResult to accept its selectCity extra.
     */
    public static final int CITY_SERARCH_RESULT_CODE = 1000;

    @BindView(R.id.location_recyclerView)
    RecyclerView location_recyclerView;
    @BindView(R.id.location_map)
    MapView mMapView;
    @BindView(R.id.edit_poi)
    TextView edit_poi;
    @BindView(R.id.btn_poi)
    TextView btn_poi;
    @BindView(R.id.rv_search_result)
    ListView rv_search_result;
    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient = null;
    PoiListView poiListView = null;
    private MyLocationListener myLocationListener;
    /**
     * Starts true and is cleared in initView when both lat and lng extras are present;
     * MyLocationListener reads it to decide whether to replace device fixes.
     */
    private Boolean isFirstLoc = true;
    private SuggestionSearch suggestionSearch;
    /**
     * Latest suggestion list, shared by PoiListView for display and by the ListView click handler,
     * so a position from a click indexes the same list the adapter shows.
     */
    List<SuggestionResult.SuggestionInfo> suggestionInfos;
    private MyPoiAdapter poiAdapter;
    /**
     * Current search city; while empty, typed text sends no suggestion request. It is filled from
     * a location fix, its reverse geocode, or the city picker.
     */
    private String city = "";
    /**
     * Accuracy radius of the last fix, written only when the fix reports one.
     */
    float radius;
    private String address;
    /**
     * Last picked or located coordinates, each passed through subLength. Fixes, map moves and item
     * clicks all overwrite them, and the result intent sends whatever they hold at that moment.
     */
    double latitude;
    double longitude;

    /**
     * Intent extra key whose non-empty value replaces the default title.
     */
    public static String KEY_TITLE = "key_title";

    /**
     * Coordinates passed in as strings under "lat" and "lng"; when both are present they replace
     * every device fix in MyLocationListener.
     */
    private String oldLat;
    private String oldLng;

    // 创建GeoCoder实例对象
    private GeoCoder geoCoder;


    /**
     * Runs initView before initData so that geoCoder and isFirstLoc are set before initData can
     * start location updates that depend on them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initView();
        initData();
    }

    public void initView() {
        ImageView start_location = findViewById(R.id.start_location);
        // The isHouse extra chooses between the two built-in titles, and a non-empty KEY_TITLE
        // extra below overrides either one.
        if (getIntent().getBooleanExtra("isHouse", false)) {
            titleTv.setText("所在地址");
        } else {
            titleTv.setText("确认收货地址");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_TITLE))) {
            titleTv.setText(getIntent().getStringExtra(KEY_TITLE));
        }

        location_recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The relocate button calls startLocation again, which clears the map and restarts the
        // client.
        start_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        // 初始化反地理编码
        geoCoder = GeoCoder.newInstance();

        oldLat = getIntent().getStringExtra("lat");
        oldLng = getIntent().getStringExtra("lng");

        // Both extras must be present. One coordinate alone leaves isFirstLoc true, so real device
        // fixes are used.
        if (oldLat != null & oldLng != null) {
            isFirstLoc = false;
        }
    }

    @Override
    public void initData() {
        // The permission check comes first because, once access is granted, it calls
        // startLocation, which sets mBaiduMap and starts the fixes that fill city.
        getPersimmions();
        suggestionSearch = SuggestionSearch.newInstance();
        edit_poi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听文本变化
            }

            // Each edit sends a new suggestion request and re-registers the result listener. The
            // listener reads s when the result arrives, so it sees the text as it is then, not as
            // it was when the request was sent.
            @Override
            public void afterTextChanged(Editable s) {
                //监听文本变化
                if (!EmptyUtils.isEmpty(s.toString()) && !EmptyUtils.isEmpty(city)) {
                    try {
                        suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(s.toString()).city(city));
                        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                            @Override
                            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                                // A null result or null list hides the list, then shows it again
                                // with a "not found" toast if the field still holds text.
                                if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
                                    layout_search_result.setVisibility(View.VISIBLE);
                                    suggestionInfos = suggestionResult.getAllSuggestions();
                                    // A fresh adapter is built for every result; it reads
                                    // suggestionInfos directly rather than a copy.
                                    poiListView = new PoiListView(VegetableLocationActivity.this);
                                    rv_search_result.setAdapter(poiListView);
                                } else {
                                    layout_search_result.setVisibility(View.GONE);
                                    if (s.toString().length() > 0) {
                                        layout_search_result.setVisibility(View.VISIBLE);
                                        ToastHelper.showToast("未找到相关结果");
                                    } else {
                                        layout_search_result.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        edit_poi.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's send action or a hardware Enter. Returning true consumes
                // the event, even when the field is empty.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    final String cityKey = edit_poi.getText().toString().trim();
                    if (!TextUtils.isEmpty(cityKey)) {
                        // 根据城市名发起城市内POI检索
                        if (!TextUtils.isEmpty(city)) {
                            suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(cityKey).city(city));
                        }
                        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                            @Override
                            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                                if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
                                    layout_search_result.setVisibility(View.VISIBLE);
                                    suggestionInfos = suggestionResult.getAllSuggestions();
                                    poiListView = new PoiListView(VegetableLocationActivity.this);
                                    rv_search_result.setAdapter(poiListView);
                                } else {
                                    // Unlike the text watcher, a missing result here leaves the
                                    // result panel visible with its previous adapter.
                                    layout_search_result.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        });

        // 获取地址编码
        GeoCoder geoCoder = GeoCoder.newInstance();
        rv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Looks up the suggestion by list position in the same suggestionInfos list the
                // adapter displays.
                final SuggestionResult.SuggestionInfo suggestionInfo = suggestionInfos.get(position);

                final Intent intent = new Intent();
                hideSoftInput();

                // Some suggestions carry no point; they cannot be reverse-geocoded, so the user
                // gets a toast and nothing is returned.
                if (suggestionInfo.pt == null) {
                    ToastHelper.showToast("暂无地址");
                    return;
                }
                latitude = subLength(suggestionInfo.getPt().latitude);
                longitude = subLength(suggestionInfo.getPt().longitude);


                // 设置反地理编码位置坐标
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        /**
                         * 判断当前定位地址和账号所在地是否相同 否:toast提示，是:添加收货地址，跳回上级页面
                         */
                        if (!ShareUtils.getInstance().getCache("areaId").equals(result.getAdcode() + "")) {
                            ToastHelper.showToast("仅支持当前登录帐号所在城市的地址哦");
                        } else {
                            intent.putExtra("adCode", result.getAdcode() + "");
                            intent.putExtra("latitude", latitude);
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("address", suggestionInfo.key);
                            // The detail text is the suggestion's city and district joined with no
                            // separator, the same text PoiListView shows.
                            intent.putExtra("address_detail", suggestionInfo.city + suggestionInfo.district);
                            intent.putExtra("province", result.getAddressDetail().province);
                            intent.putExtra("city", result.getAddressDetail().city);
                            intent.putExtra("area", result.getAddressDetail().district);
                            setResult(8002, intent);
                            finish();
                        }
                    }
                });

                // 发起反地理编码请求
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));


            }
        });


    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists, so calling it with nothing focused does nothing.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001, the city switch, is handled. The new city updates the button
        // text and becomes the scope for later suggestion searches.
        switch (requestCode) {
            /**
             * 切换城市返回结果
             */
            case 1001:
                if (CITY_SERARCH_RESULT_CODE == resultCode && data != null) {
                    city = data.getStringExtra("selectCity");
                    btn_poi.setText(city);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Each call clears overlays, resets zoom to 19 and builds the LocationClient with its listener
     * on first use.
     */
    private void startLocation() {
        // mBaiduMap is assigned here, and MyLocationListener and getAddressInfo both use it, so
        // this method must run before the client delivers fixes or the map moves.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.clear();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        MapStatusUpdate mapStatusUp = MapStatusUpdateFactory.zoomTo(19f);
        mBaiduMap.setMapStatus(mapStatusUp);

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            // When a pan, zoom or animation ends, the new center is reverse-geocoded, and its
            // result replaces the POI list below the map.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng latLng = mapStatus.target;
                getAddressInfo(latLng);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });

        // The client is built once; later calls reuse it, calling restart if it is already running
        // and start otherwise.
        if (mLocationClient == null) {
            initLocationClient();
        }
        if (mLocationClient.isStarted()) {
            mLocationClient.restart();
        } else {
            mLocationClient.start();
        }

    }

    /**
     * Builds the client on the application context and registers the listener before options are
     * set; the client is not started here.
     */
    private void initLocationClient() {
        mLocationClient = new LocationClient(getApplicationContext());

        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        // High-accuracy mode with GPS on, bd09ll coordinates to match the Baidu map, and address
        // data requested so that getCity and getAddrStr can be filled.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setNeedDeviceDirect(true);
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);

        mLocationClient.setLocOption(option);
    }

    /**
     * On API 23 and up, a missing ACCESS_FINE_LOCATION grant is requested with code 127 and
     * location waits for the callback; otherwise location starts at once.
     */
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 127);
            } else {
                startLocation();
            }
        } else {
            startLocation();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (127 == requestCode) {
            // Location starts only when the first result is a grant; a denial leaves the map
            // without fixes and city unset unless the user picks one.
            if (!EmptyUtils.isEmpty(grantResults) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }
    }

    /**
     * ListView adapter over the suggestionInfos field. Each row shows the suggestion key, plus its
     * city and district joined together.
     */
    class PoiListView extends BaseAdapter {

        private LayoutInflater inflater;

        public PoiListView(Activity activity) {
            this.inflater = LayoutInflater.from(activity);
        }

        class ViewHoler {
            TextView poi_item_text;
            TextView poi_item_contetn;
        }

        @Override
        public int getCount() {
            return suggestionInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return suggestionInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row through the holder kept in its tag and inflates a new row only
         * when none is given.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHoler holer = null;
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_location_poi, viewGroup, false);
                holer = new ViewHoler();
                holer.poi_item_text = (TextView) view.findViewById(R.id.poi_item_text);
                holer.poi_item_contetn = (TextView) view.findViewById(R.id.poi_item_contetn);
                view.setTag(holer);
            } else {
                holer = (ViewHoler) view.getTag();
            }
            SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) this.getItem(i);
            holer.poi_item_text.setText(suggestionInfo.key);
            holer.poi_item_contetn.setText(suggestionInfo.city + suggestionInfo.district);
            return view;

        }
    }

    @OnClick({R.id.return_iv, R.id.btn_poi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
        }
    }

    /**
     * Clears overlays and reverse-geocodes the given point on the shared geoCoder field, replacing
     * whatever listener a location fix last registered there.
     */
    private void getAddressInfo(LatLng latLng) {
        mBaiduMap.clear();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            // 反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A missing or failed result shows a toast and leaves the current POI list
                // unchanged.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastHelper.showToast("抱歉，未能找到结果");
                    return;
                }
                if (EmptyUtils.isEmpty(result.getPoiList())) {

                }

                final List<PoiInfo> poiList;
                poiList = result.getPoiList();

                // An empty POI list keeps the previous adapter, so older items can still be
                // tapped.
                if (poiList != null && poiList.size() > 0) {
                    poiAdapter = new MyPoiAdapter(R.layout.item_location, poiList);
                    location_recyclerView.setAdapter(poiAdapter);

                    poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            PoiInfo poiInfo = poiList.get(position);
                            // Compares the adcode of the geocoded map center, not of the tapped
                            // POI, with the cached areaId.
                            if (!ShareUtils.getInstance().getCache("areaId").equals(result.getAdcode() + "")) {
                                ToastHelper.showToast("仅支持当前登录帐号所在城市的地址哦");
                                return;
                            }
                            // This path returns name, address, coordinates and adCode only,
                            // without the province, city and area extras that the other two paths
                            // add.
                            Intent intent = new Intent();
                            intent.putExtra("address", poiInfo.name);
                            intent.putExtra("address_detail", poiInfo.address);
                            latitude = subLength(poiInfo.getLocation().latitude);
                            longitude = subLength(poiInfo.getLocation().longitude);
                            intent.putExtra("latitude", latitude);
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("adCode", result.getAdcode() + "");
                            setResult(8002, intent);
                            finish();

                        }
                    });
                }
                // The geocoded point overwrites latitude and longitude, even though a later POI
                // tap replaces them again.
                LatLng latLng = result.getLocation();
                if (latLng != null) {
                    latitude = subLength(latLng.latitude);
                    longitude = subLength(latLng.longitude);
                }
            }

            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        };

        // 注册地理编码查询结果监听者
        geoCoder.setOnGetGeoCodeResultListener(listener);
        // 设置反地理编码位置坐标
        ReverseGeoCodeOption op = new ReverseGeoCodeOption();
        op.location(latLng);
        // 发起反地理编码请求
        geoCoder.reverseGeoCode(op);


    }

    /**
     * Shortens a coordinate whose decimal string is longer than 16 characters to its first 15. For
     * example, 39.91234567891234 (17 characters) becomes 39.912345678912. A 16-character value is
     * returned unchanged, and a leading minus sign counts toward the length.
     */
    public double subLength(double d) {
        String str = String.valueOf(d);
        if (str.length() > 16) {
            str = str.substring(0, 15);
            return Double.parseDouble(str);
        } else {
            return d;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the listener before stopping the client, then drops the client so that a
        // later null check sees it as gone.
        if (myLocationListener != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = null;
        // Releases only the field instance created in initView.
        if (geoCoder != null) {
            // 释放地理编码检索实例
            geoCoder.destroy();
        }


    }

    /**
     * Handles each location fix: it sets city and coordinates, reverse-geocodes the point to list
     * nearby POIs, then shows the position and centers the map on it.
     */
    class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // isFirstLoc is only ever set to false, in initView when both lat and lng extras are
            // present. In that case every fix is replaced by a new BDLocation carrying only the
            // passed coordinates, so address and the map position come from that object rather
            // than the device, and city from its reverse geocode. The extras must parse as
            // doubles or Double.valueOf throws.
            if (!isFirstLoc) {
                location = new BDLocation();
                location.setLongitude(Double.valueOf(oldLng));
                location.setLatitude(Double.valueOf(oldLat));
            }
            // The button shows the fix's city, and that value becomes the suggestion-search scope.
            // It can be empty here and then be filled from the reverse geocode below.
            String cityText = location.getCity();
            city = location.getCity();
            btn_poi.setText(cityText);


            latitude = subLength(location.getLatitude());
            longitude = subLength(location.getLongitude());
            if (location.hasRadius()) {// 判断是否有定位精度
                radius = location.getRadius();
            }

            // Registered on the shared geoCoder field, so a later getAddressInfo call replaces it
            // before its result may arrive.
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                // 反地理编码查询结果回调函数
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        Toast.makeText(VegetableLocationActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // TextUtils.isEmpty treats null like an empty string, so a fix without a city
                    // still receives one from the reverse geocode.
                    if (TextUtils.isEmpty(city)) {
                        city = result.getAddressDetail().city;
                        btn_poi.setText(city);
                    }
                    // When POIs exist, the button text switches to the first POI's city, though
                    // the city field keeps its earlier value.
                    if (!EmptyUtils.isEmpty(result.getPoiList())) {
                        btn_poi.setText(result.getPoiList().get(0).city);
                    }
                    final List<PoiInfo> poiList;
                    poiList = result.getPoiList();

                    if (poiList != null && poiList.size() > 0) {
                        poiAdapter = new MyPoiAdapter(R.layout.item_location, poiList);
                        location_recyclerView.setAdapter(poiAdapter);

                        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                PoiInfo poiInfo = poiList.get(position);
                                // The check uses the adcode of the geocoded fix, not of the tapped
                                // POI.
                                if (!ShareUtils.getInstance().getCache("areaId").equals(result.getAdcode() + "")) {
                                    ToastHelper.showToast("仅支持当前登录帐号所在城市的地址哦");
                                    return;
                                }
                                latitude = subLength(poiInfo.getLocation().latitude);
                                longitude = subLength(poiInfo.getLocation().longitude);
                                Intent intent = new Intent();
                                intent.putExtra("address", poiInfo.name);
                                intent.putExtra("address_detail", poiInfo.address);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("adCode", result.getAdcode() + "");

                                // Province, city and area come from the tapped POI here, whereas
                                // the suggestion path takes them from the reverse geocode.
                                intent.putExtra("province", poiInfo.getProvince());
                                intent.putExtra("city", poiInfo.getCity());
                                intent.putExtra("area", poiInfo.getArea());
                                setResult(8002, intent);
                                finish();
                            }
                        });
                    }
                }

                // 地理编码查询结果回调函数
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    }
                }
            };

            // 注册地理编码查询结果监听者
            geoCoder.setOnGetGeoCodeResultListener(listener);
            // The request uses the raw fix coordinates, not the truncated latitude and longitude
            // fields.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // 设置反地理编码位置坐标
            ReverseGeoCodeOption op = new ReverseGeoCodeOption();
            op.location(latLng);
            // 发起反地理编码请求
            geoCoder.reverseGeoCode(op);

            address = location.getAddrStr();
            // The displayed accuracy and direction are fixed constants, not taken from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(10)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            // Centering the map on the fix animates it. If that animation fires the status-change
            // finish callback set in startLocation, getAddressInfo reverse-geocodes the new center
            // and replaces the POI list again.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(u);
            mMapView.showZoomControls(false);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_location;
    }


}
