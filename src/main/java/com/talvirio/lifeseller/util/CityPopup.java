/*
 * Builds a full-width popup that lists the provinces from a string-array resource in an indexed
 * list, dims the host activity and shows a location label that a broadcast can update. Tapping a
 * province geocodes its name with the Baidu GeoCoder. On a successful result, the
 * PopupWindowListener receives the result and the name, and the popup closes. Construction
 * registers the broadcast receiver and builds the view. dismiss() unregisters the receiver once,
 * and the dismiss listener restores the activity's opacity. setPopupWindow must be called before
 * an item is tapped, because the success path calls the listener without a null check.
 */
package com.talvirio.lifeseller.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.bean.UserEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityPopup extends PopupWindow {

    private List<String> list;
    private LayoutInflater inflater = null;
    private View view;
    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;
    private PopupWindowListener popupWindowListener;
    private Activity activity;
    private SellerApplication hjApplication;
    private TextView poi_location;
    private String address = "";
    private ImageView poi_img;
    private RelativeLayout layout_poi;
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;
    private boolean receiverRegistered;

    public CityPopup(final Activity activity, SellerApplication hjApplication, String address) {
        this.activity = activity;
        this.hjApplication = hjApplication;
        this.address = address;
        inflater = LayoutInflater.from(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.broadcast.test2");
        // Registered here and unregistered on the first dismiss(); later calls skip the
        // unregister, since unregistering twice throws IllegalArgumentException.
        activity.registerReceiver(broadcastReceiver, filter);
        receiverRegistered = true;
        // init() relies on inflater, activity and address, which are all assigned above.
        init();
    }
    private void init() {
        view = inflater.inflate(R.layout.poi_popup, null);
        setContentView(view);
        indexableLayout = view.findViewById(R.id.poi_indexableLayout);
        layout_poi = view.findViewById(R.id.layout_poi);
        poi_location = view.findViewById(R.id.poi_location);
        poi_img = view.findViewById(R.id.poi_img);
        poi_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hjApplication.getStart();
            }
        });
        // Shows the address passed to the constructor until a broadcast replaces it.
        poi_location.setText(address);
        indexableLayout.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new ContactAdapter(activity);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        //添加数据源
        mAdapter.setDatas(initDatas());

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity window to 40% opacity as soon as the popup is built, not when it is
        // shown; poponDismissListener sets it back to 1.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        // Height is the screen height in pixels minus 48 pixels, e.g. 1920 gives 1872.
        setHeight(dm.heightPixels - 48);
        this.setOnDismissListener(new poponDismissListener());
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setFocusable(true);

        layout_poi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        indexableLayout.setCompareMode(0);
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                // Only entries with a non-negative original position start a lookup, and the
                // entity's nick is the address that gets geocoded.
                if (originalPosition >= 0) {
                    getAddress(entity.getNick());
                }
            }
        });
    }

    /**
     * Builds one UserEntity per entry of the provinces array and passes that entry as both
     * constructor arguments, since both lists read the same resource; an empty array gives an
     * empty list.
     */
    private List<UserEntity> initDatas() {
        List<UserEntity> data = new ArrayList<>();
        List<String> list = Arrays.asList(activity.getResources().getStringArray(R.array.provinces));
        List<String> list1 = Arrays.asList(activity.getResources().getStringArray(R.array.provinces));
        for (int i = 0; i < list.size(); i++) {
            data.add(new UserEntity(list.get(i), list1.get(i)));
        }
        return data;
    }

    public void setPopupWindow(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    private void getAddress(final String address) {
        // A new GeoCoder is created on each tap; the lookup is asynchronous and its answer arrives
        // in the listener below.
        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A null result or any error code ends here silently, which leaves the popup open
                // and sends no callback.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                } else {
                    // Passes the tapped name, not the label text, and then closes the popup, which
                    // also unregisters the receiver.
                    popupWindowListener.onPopupWindow(geoCodeResult, address);
                    dismiss();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Reverse geocoding is never requested in this class, so this check has no effect.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        });
        mSearch.geocode(new GeoCodeOption().city("").address(address));
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces both the stored address and the label with the city extra; a broadcast
            // without that extra sets address to null and leaves the label empty.
            String city = intent.getStringExtra("city");
            CityPopup.this.address = city;
            poi_location.setText(city);
        }
    };

    @Override
    public void dismiss() {
        // The guarded unregister below runs even if the popup was never shown.
        super.dismiss();
        if (receiverRegistered) {
            receiverRegistered = false;
            activity.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Receives a successful geocode result together with the province name that was tapped.
     */
    public interface PopupWindowListener {
        void onPopupWindow(GeoCodeResult result, String address);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity, undoing the 0.4 alpha set in init().
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }
}
