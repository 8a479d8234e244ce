// Stand-in for the Baidu reverse geocode result (vendor SDK, not available here): a plain holder.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    String mAddress;
    LatLng mLocation;
    int mAdcode;
    List<PoiInfo> mPoiList;
    final AddressComponent mAddressDetail = new AddressComponent();

    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public int getAdcode() {
        return mAdcode;
    }

    public List<PoiInfo> getPoiList() {
        return mPoiList;
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }
}
