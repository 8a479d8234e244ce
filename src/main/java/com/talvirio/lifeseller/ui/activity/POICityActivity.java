/*
 * Lets the user pick a place by keyword: text typed in the search box is sent to the Baidu
 * suggestion search, limited to the chosen city, and the results fill a list whose tapped entry is
 * returned to the caller. The city comes from two sources, and both update address and the city
 * button. One is a broadcast carrying a "city" extra; the other is the CityPopup opened from the
 * city button. Suggestion results are stored in suggestionInfos, which the inner adapter and the
 * item-click handler both read by position. The receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.talvirio.lifeseller.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.util.CityPopup;

import java.util.List;

public class POICityActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.poi_back)
    ImageView poiBack;
    @BindView(R.id.btn_poi)
    TextView btnPoi;
    @BindView(R.id.edit_poi)
    EditText editPoi;
    @BindView(R.id.img_exit)
    ImageView imgExit;
    @BindView(R.id.poi_list)
    ListView poiList;
    /**
     * Created once in initView and shared by both the Enter-key handler and the text watcher.
     */
    private SuggestionSearch suggestionSearch;

    /**
     * Latest suggestion list. Each result with a non-null list replaces it, and a new adapter is
     * set at the same time, so list positions and this list stay in step.
     */
    List<SuggestionResult.SuggestionInfo> suggestionInfos;
    /**
     * City name passed to each suggestion request. It is set by the broadcast or by the popup
     * callback, and stays null until one of them fires.
     */
    private String address;
    /**
     * Adapter for the result list, rebuilt for every non-null result.
     */
    PoiListView poiListView = null;
    /**
     * 广播接收器
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Last city received by broadcast. It is also handed to each new CityPopup as its starting
     * value.
     */
    String straddress;

    @Override
    protected int getLayout() {
        return R.layout.activity_poi;
    }

    /**
     * Android 7.0 及以上先将弹窗高度限制为锚点下方的屏幕高度，再显示弹窗
     */
    public static void showAsDropDown(CityPopup popupWindow, View anchor, int xoff, int yoff) {
        // API 24 is Android 7.0. The popup height is limited to the space below the anchor, e.g.
        // heightPixels 1920 with the anchor's visible bottom at 300 gives a height of 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Older versions show the popup with whatever height it already has.
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The receiver updates the broadcast city, the search city and the button text together.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                straddress = intent.getStringExtra("city");
                address = straddress;
                btnPoi.setText(straddress);
            }
        };
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this exact action reach the receiver.
        filter.addAction("com.broadcast.test2");
        //注册广播，接收选中的城市
        registerReceiver(broadcastReceiver, filter);
        poiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnPoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every click, seeded with the last broadcast city.
                CityPopup cityPopup = new CityPopup(POICityActivity.this, mApplication, straddress);
                int[] location = new int[2];
                findViewById(R.id.layout_poi).getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // The drop-down already places the popup right below the anchor, so no extra
                // y offset is added.
                showAsDropDown(cityPopup, findViewById(R.id.layout_poi), 0, 0);
                // This callback sets address and the button but not straddress, so the next popup
                // still opens with the last broadcast city.
                cityPopup.setPopupWindow(new CityPopup.PopupWindowListener() {
                    @Override
                    public void onPopupWindow(GeoCodeResult info, String str) {
                        address = str;
                        btnPoi.setText(str);
                    }
                });
            }
        });

        suggestionSearch = SuggestionSearch.newInstance();
        /**
         * 在搜索框输入关键字后，按下回车键时进行检索
         */
        editPoi.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                // On Enter the keyboard is hidden and the trimmed keyword is searched. A keyword
                // that is empty after trimming sends no request.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = editPoi.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord)) {
                        suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                                .keyword(keyWord)
                                .city(address));
                        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                            @Override
                            public void onGetSuggestionResult(SuggestionResult res) {
                                // A null result or a null suggestion list hides the list;
                                // otherwise the list is shown with a fresh adapter over the new
                                // suggestions.
                                if (res != null && res.getAllSuggestions() != null) {
                                    poiList.setVisibility(View.VISIBLE);
                                    suggestionInfos = res.getAllSuggestions();
                                    poiListView = new PoiListView(POICityActivity.this);
                                    poiList.setAdapter(poiListView);
                                } else {
                                    poiList.setVisibility(View.GONE);
                                }

                            }

                        });
                    }


                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }

        });
        /**
         *EditText监听事件
         * **/
        editPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any exception while starting a search is printed and swallowed, so a failed
                // request does not break typing.
                try {
                    // An empty box hides the clear icon and sends no request. The result list
                    // keeps whatever it last showed.
                    if (TextUtils.isEmpty(editable)) {//如果editPoi中内容为空
                        imgExit.setVisibility(View.GONE);
                        return;
                    }
                    // The untrimmed text is sent on every change, giving live suggestions as the
                    // user types, limited to the current address city.
                    imgExit.setVisibility(View.VISIBLE);
                    /**
                     * 调用suggestionSearch.requestSuggestion方法，根据keyword进行模糊搜索，并请求sug
                     *在listener的onGetSuggestionResult（）方法中获得sug结果
                    */
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                            .keyword(editable.toString())
                            .city(address));

                    suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                        @Override
                        public void onGetSuggestionResult(SuggestionResult res) {
                            if (res != null && res.getAllSuggestions() != null) {
                                poiList.setVisibility(View.VISIBLE);
                                suggestionInfos = res.getAllSuggestions();
                                poiListView = new PoiListView(POICityActivity.this);
                                poiList.setAdapter(poiListView);
                            } else {
                                poiList.setVisibility(View.GONE);
                            }

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with empty input, which hides this
                // clear icon again.
                editPoi.setText("");
            }
        });

        mApplication.getStart();
        /**
         *点击检索结果，返回所选地址
         * **/
        poiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes suggestionInfos, the same list the current adapter was
                // built from.
                SuggestionResult.SuggestionInfo poiInfo = suggestionInfos.get(position);
                // Suggestions without a coordinate cannot be returned, so a toast is shown and the
                // screen stays open.
                if (poiInfo.pt == null) {
                    ToastUtils.showToast("暂无地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("info", poiInfo);
                // The caller receives result code 50003, with the whole SuggestionInfo stored
                // under the "info" extra.
                setResult(50003, intent);
                // 关闭虚拟软键盘
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the decor view's token before finishing, so it
                // does not linger over the caller.
                inputManager.hideSoftInputFromWindow
                        (getWindow().getDecorView().getWindowToken(), 0);
                finish();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check avoids unregistering a receiver that initView never created.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }


    /**
     * The adapter reads the outer suggestionInfos field directly instead of keeping its own copy.
     * Count, items and rows always reflect that field's current list.
     */
    class PoiListView extends BaseAdapter {
        private LayoutInflater inflater;

        public PoiListView(Activity context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return suggestionInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return suggestionInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoler holer = null;
            // A recycled row already carries its holder as a tag. Only a newly inflated row needs
            // the findViewById lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.poi_item, parent, false);
                holer = new ViewHoler();
                holer.poi_item_contetn = convertView.findViewById(R.id.poi_item_contetn);
                holer.poi_item_text = convertView.findViewById(R.id.poi_item_text);
                convertView.setTag(holer);
            } else {
                holer = (ViewHoler) convertView.getTag();
            }
            SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) getItem(position);
            // The city goes in one text view; the district and the suggestion key, separated by a
            // tab, go in the other.
            holer.poi_item_text.setText(suggestionInfo.city);
            holer.poi_item_contetn.setText(suggestionInfo.district + "\t" + suggestionInfo.key);
            return convertView;
        }

        class ViewHoler {
            TextView poi_item_text, poi_item_contetn;
        }
    }
}
