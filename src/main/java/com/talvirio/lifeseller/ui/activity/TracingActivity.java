/*
 * Shows a delivery rider's current position on a Baidu map for one order, together with a shop
 * marker, a customer marker and a cycling route. onCreate calls getData, which reads the order id
 * and trace entity name from the intent and starts an asynchronous order-info request. That
 * request fills in the order state and the shop and customer coordinates. getData then asks the
 * trace service for the entity's latest point. When the point arrives, it is stored in
 * CurrentLocation, the markers are drawn and, for states 3 and 4, a route is planned. The map zoom
 * is picked from the shop–customer distance. The refresh icon reruns the whole sequence.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.CommonUtil;
import com.talvirio.lifeseller.baiduutils.MapUtil;
import com.talvirio.lifeseller.base.CurrentLocation;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.LatLngbean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.GeoHasher;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手位置追踪
 */
public class TracingActivity extends BaseActivity {

    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.action_bar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Time in milliseconds of the last accepted refresh tap; starting at 0 lets the first tap
     * through.
     */
    private long mExitTime = 0;
    /**
     * Customer coordinates as strings, parsed with Double.valueOf when drawn; they stay null until
     * the order-info request succeeds.
     */
    private String ordlat;
    private String ordlng;
    /**
     * Shop coordinates; 0 means the order info has not arrived yet, and the latest-point callback
     * checks for that.
     */
    private double selllat;
    private double selllng;
    private String orderId;
    /**
     * Chooses the route target: 3 plans rider to shop, 4 plans rider to customer, and any other
     * value draws markers only.
     */
    private int orderState;
    /**
     * Kept between callbacks, so when no distance band matches, the previous zoom is reused.
     */
    private int zoom;

    private MapUtil mapUtil = null;// 地图工具实例
    private String entityName = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_tracing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init has an empty body, so the map setup happens in getData.
        init();
        titleTv.setText("骑手位置");
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.icon_shuaxin);
        //地图上显示骑手的位置
        getData();
    }

    /**
     * One search and one option object are shared by all initRoutePlan calls; each call overwrites
     * from/to and replaces the result listener.
     */
    RoutePlanSearch search = RoutePlanSearch.newInstance();
    BikingRoutePlanOption bikingRoutePlanOption = new BikingRoutePlanOption();

    /**
     * Asks for a cycling route from start to end. On success it adds up the step lengths of the
     * first route line and passes the total, the start point and the state to
     * mapUtil.updateStatus. For example, steps of 120, 300 and 80 give 500.
     */
    private void initRoutePlan(LatLng startLatLng, LatLng endLatLng,int orderState) {

        PlanNode stNode = PlanNode.withLocation(startLatLng);
        PlanNode enNode = PlanNode.withLocation(endLatLng);

        bikingRoutePlanOption.from(stNode);
        bikingRoutePlanOption.to(enNode);
        //发起骑行规划
        search.bikingSearch(bikingRoutePlanOption);
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            /**
             * 获取骑行规划结果
             * @param bikingRouteResult 骑行规划结果
             */
            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                int distance = 0;
                // A null result shows the toast and returns. Any other error shows the toast and
                // falls through, where only the ambiguous-address and no-error cases act.
                if (bikingRouteResult == null || bikingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(TracingActivity.this, "抱歉，未找到结果(或导航距离超过范围)", Toast.LENGTH_SHORT).show();
                    if (bikingRouteResult == null) {
                        return;
                    }
                }

                if (bikingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    // 出发点或目的地点有歧义，需要选择，具体调用步骤请参考demo工程,或调整至可被抵达的起(终)点位置


                    return;
                }
                if (bikingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {

                    // Only the first returned route line is used, even when the service offers
                    // several.
                    if (bikingRouteResult.getRouteLines().size() >= 1) {

                        List<BikingRouteLine.BikingStep> bikingSteps = bikingRouteResult.getRouteLines().get(0).getAllStep();

                        for (int i = 0; i < bikingSteps.size(); i++) {
                            distance = distance + bikingSteps.get(i).getDistance();
                        }

                        if (mapUtil != null) {
                            mapUtil.updateStatus(startLatLng, true, distance, orderState);
                        }

                    } else {
                        Log.d("route result", "结果数<0");
                        return;
                    }
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }
        });
    }


    private void init() {
    }

    /**
     * Reads the extras, starts the async order-info request, initializes the map and queries the
     * rider's latest point. It runs again on refresh, repeating all of these steps.
     */
    private void getData() {
        //获取intent传递过来的entityName
        entityName = getIntent().getStringExtra("entityName");
        // The order id is the only key sent to getUpState, which fills in the state and
        // coordinates used by the callback below.
        orderId = getIntent().getStringExtra("orderId");
        // This request is asynchronous, so the fields it sets may still be empty when the latest
        // point arrives; the check before drawing handles that case.
        getUpState(orderId);
        // 获取地图工具实例
        mapUtil = MapUtil.getInstance();
        mapView = findViewById(R.id.tracing_mapView);
        baiduMap = mapView.getMap();
        // 初始化地图
        mapUtil.init(mapView);

        // 设置监听器
        OnTrackListener trackListener = new OnTrackListener() {
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                super.onLatestPointCallback(response);
                Log.e("onLatestPointCallback", "onLatestPointCallback: " + response.toString());
                // A non-zero status shows the service message; the refresh icon can query again.
                if (0 != response.getStatus()) {
                    toast(response.getMessage());
                    return;
                }
                LatestPoint point = response.getLatestPoint();
                // A missing point or a point at the zero coordinate is ignored, so nothing is
                // drawn.
                if (null == point || CommonUtil.isZeroPoint(point.getLocation().getLatitude(),
                        point.getLocation().getLongitude())) {
                    return;
                }
                LatLng currentLatLng = mapUtil.convertTrace2Map(point.getLocation());//原始坐标转换为百度坐标
                if (null == currentLatLng) {
                    return;
                }
                // CurrentLocation holds static fields, so the rider position stored here is
                // visible to other code outside this screen.
                CurrentLocation.locTime = point.getLocTime();
                CurrentLocation.latitude = currentLatLng.latitude;
                CurrentLocation.longitude = currentLatLng.longitude;

                // If the order info has not arrived yet, nothing is drawn; a later refresh tap
                // retries once it has.
                if (selllat == 0 || selllng == 0 || ordlat == null || ordlng == null) {
                    return;
                }
               //商家坐标
                LatLng latLng = new LatLng(selllat, selllng);

                //用户的坐标
                LatLng userLatLng = new LatLng(Double.valueOf(ordlat), Double.valueOf(ordlng));
                //定义多个点的集合
                List<OverlayOptions> options = new ArrayList<OverlayOptions>();

                //商家、用户图标
                BitmapDescriptor shopIcon = BitmapDescriptorFactory
                        .fromResource(R.mipmap.shopicon);
                BitmapDescriptor userIcon = BitmapDescriptorFactory
                        .fromResource(R.mipmap.usericon);

                OverlayOptions shopMarker = new MarkerOptions().position(latLng)//商家标识
                        .icon(shopIcon);
                OverlayOptions  userMarker = new MarkerOptions().position(userLatLng)//用户标识
                        .icon(userIcon);
                //添加点
                options.add(shopMarker);
                options.add(userMarker);

                //在地图上添加Marker，并显示
                mapView.getMap().addOverlays(options);


                //按订单状态规划骑行路线
                if (orderState == 3){
                    LatLng originLatLng = new LatLng(Double.valueOf(selllat), Double.valueOf(selllng));
                    //发起骑行规划
                    for (int i = 0; i < 2; i++) {
                        initRoutePlan(currentLatLng, originLatLng, orderState);
                    }
                }else if (orderState == 4){
                    LatLng originLatLng = new LatLng(Double.valueOf(ordlat), Double.valueOf(ordlng));
                    for (int i = 0; i < 2; i++) {
                        initRoutePlan(currentLatLng, originLatLng, orderState);
                    }

                }

                //确定地图的缩放级别
                double juli = GeoHasher.GetDistance(Double.valueOf(selllat), Double.valueOf(selllng), Double.valueOf(ordlat), Double.valueOf(ordlng));

                // Picks the first band where markDistance[j] < x < markDistance[j+1] and takes
                // zoomMulti[j]. For example, x = 1500 lies between 1000 and 2000, so j = 6 and
                // zoom = 14. A value on a band edge, or one of 10 or less, matches nothing and
                // leaves zoom as it was.
                for (int j = 0; j < markDistance.length; j++) {
                    double x = juli *1000;
                    if (x > markDistance[j] && x<markDistance[j + 1]) {
                        zoom = zoomMulti[j];
                        break;
                    }
                }
                // This adds one level of zoom; continuing the example, 14 becomes 15. Zooms of 19
                // or 20 stay unchanged.
                if (zoom <= 18){
                    zoom = zoom +1;
                }


                // The camera centres on the rider, not on the shop or the customer.
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(zoom);//当前位置
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                mapView.getMap().setMapStatus(mapStatusUpdate);
            }
        };

        // The counter is created fresh on each call, so the request tag is always 1.
        AtomicInteger mTag = new AtomicInteger();
        LatestPointRequest mLatestPointRequest = new LatestPointRequest(mTag.incrementAndGet(), 156868, entityName);
        // A new trace client is created for each query and is not kept after this method returns.
        LBSTraceClient mTrackClient = new LBSTraceClient(getApplicationContext());
        mTrackClient.queryLatestPoint(mLatestPointRequest, trackListener);

    }


    /**
     * Sends {"orderId": id} to the order-info API. When info is 100, it stores the order state and
     * the customer and shop coordinates; otherwise it shows the server message. Network errors are
     * shown as a toast.
     */
    private void getUpState(String orderId) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("orderId", orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getOrderInfo(jo, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                LatLngbean result = (LatLngbean) value;
                if (result.getInfo() == 100) {
                    orderState = Integer.parseInt(result.getObj().getOrderState());
                    ordlat = result.getObj().getOrdlat();
                    ordlng = result.getObj().getOrdlng();
                    selllat = result.getObj().getSelllat();
                    selllng = result.getObj().getSelllng();
                } else {
                    toast(result.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                toast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {




    }

    /**
     * Great-circle distance in metres. The square-root term is the chord length between the two
     * points on a unit sphere, and asin(chord/2) is half the central angle, so multiplying by the
     * diameter gives the arc. Two equal points give 0.
     */
    public double getDistance(double lat1, double lon1, double lat2, double lon2) {
        double rad = M_PI / 180.0;
        double radLat1 = lat1 * rad;
        double radLat2 = lat2 * rad;
        //由两点弦长换算球面距离，12742008 为地球直径(米)
        return 12742008 * Math.asin(Math.sqrt(2 - Math.cos(radLat1) * 2 * Math.cos(radLat2) * Math.cos(lon1 * rad - lon2 * rad)
                - Math.sin(radLat1) * 2 * Math.sin(radLat2)) / 2);
    }


    /**
     * These values are band edges for the scaled shop–customer distance; band j maps by index to
     * zoomMulti[j], so larger distances give smaller zooms.
     */
    private int[] markDistance = new int[]{10, 20, 50,
            100, 200, 500,
            1000, 2000, 5000,
            10000, 20000, 25000,
            50000, 100000, 200000,
            500000, 1000000, 2000000};

    private int[] zoomMulti = new int[]{20, 19, 18,
            17, 16, 15,
            14, 13, 12,
            11, 10, 9,
            8, 7, 6,
            5, 4, 3};

    /**
     * The return icon closes the screen. The refresh icon reruns getData only when at least 3500
     * ms have passed since the last accepted refresh: a tap 2000 ms later is ignored, and one 3600
     * ms later goes through.
     */
    @OnClick({R.id.return_iv, R.id.right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_iv:
                if (System.currentTimeMillis() - mExitTime >= 3500) {
                    mExitTime = System.currentTimeMillis();
                    getData();
                    break;
                }
        }
    }

    static class RealTimeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Used by getDistance to convert degrees to radians.
     */
    double M_PI = 3.14159265358979324;


    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mapUtil is assigned in getData during onCreate, so it is already set when the first
        // onResume runs.
        mapUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapUtil.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared map helper along with this screen.
        mapUtil.clear();
    }
}
