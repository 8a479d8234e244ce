/*
 * Lets the user search shops by name and hands the chosen shop back to whichever screen listens
 * for it. On start it sets dark status-bar icons, focuses the search field with the keyboard
 * forced visible, and prepares a vertical list with an empty-state view. Each edit that leaves
 * text in the field calls getData, which sends the cached sellId and areaId plus the trimmed text.
 * A success response replaces the list, and an empty or null result clears it. Tapping a row posts
 * a SearchShopSelectEvent with that shop's sellId and sellName on the default EventBus and closes
 * the screen, so any subscriber receives the choice.
 */
package com.talvirio.lifeseller.ui.activity.fans

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.event.SearchShopSelectEvent
import com.talvirio.lifeseller.bean.fans.RecommendSellSearchResp
import com.talvirio.lifeseller.bean.fans.SearchShopSelectBean
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.fans.MyShopSelectAdapter
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.MyStatusBarUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.vegetable.ClearEditTextView

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class ShopSelectActivity : BaseActivity() {
    /**
     * Created on first use in initRecyclerView; the same instance receives every later data
     * update.
     */
    private val myShopSelectAdapter: MyShopSelectAdapter by lazy {
        MyShopSelectAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Calls the parameterless overload below, not this override.
        initView()
        initRecyclerView()
        initListener()
    }

    fun initView() {
        MyStatusBarUtil.setStatusBarDarkTheme(this, true)
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard when the window gains focus, so the
        // user can type straight away.
        showSoftInputFromWindow(findViewById<ClearEditTextView>(R.id.et_search_shop))
    }

    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_search_shop).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_search_shop).adapter = myShopSelectAdapter
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.item_search_empty_layout, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_center).text = "暂无该店铺"
        myShopSelectAdapter.setEmptyView(emptyView)
        // p is the adapter position, so the click reads the shop currently shown in that row.
        myShopSelectAdapter.setOnItemClickListener { _, _, p ->

            val bean: SearchShopSelectBean = myShopSelectAdapter.data[p]
            EventBus.getDefault().post(SearchShopSelectEvent(bean.sellId, bean.sellName))
            finish()
        }
    }

    fun initListener() {
        findViewById<ClearEditTextView>(R.id.et_search_shop).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any text that StringUtils.isEmpty treats as non-empty sends a request on every
            // change. Otherwise the list is cleared locally without calling the server.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!StringUtils.isEmpty(s.toString())) {
                    getData()
                } else {
                    myShopSelectAdapter.setNewData(null)
                }
            }

        })
        findViewById<ClearEditTextView>(R.id.et_search_shop).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Acts on the IME send action or on an Enter key-down. Matching only ACTION_DOWN
                // means one key press acts once, not again on key-up.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideSoftInput()
                    // Writing the text back with setText also runs the TextWatcher above, which
                    // calls getData as well.
                    val search = EmptyUtils.checkStringNull(view?.text.toString())
                    if (!EmptyUtils.isEmpty(search)) {
                        findViewById<ClearEditTextView>(R.id.et_search_shop).setText("$search")
                        getData()
                    }
                    // Puts the cursor after the last character, because setText does not leave it
                    // at the end.
                    if (!EmptyUtils.isEmpty(findViewById<ClearEditTextView>(R.id.et_search_shop).text.toString())
                    ) {
                        findViewById<ClearEditTextView>(R.id.et_search_shop).setSelection(
                            findViewById<ClearEditTextView>(R.id.et_search_shop).text.toString().length)
                    }
                }
                // Returning false lets the system also run its default handling of the action.
                return false
            }
        })
        // finish only schedules teardown, so hideSoftInput still runs while the current focus is
        // in place.
        findViewById<ImageView>(R.id.top_back).setOnClickListener {
            finish()
            hideSoftInput()
        }
    }


    /**
     * Builds the request from the cached sellId and areaId, sending areaId under the key regionId,
     * plus the field text with surrounding whitespace trimmed.
     */
    fun getData() {
        var jsonObject = JSONObject()
        try {
            jsonObject.apply {
                put("sellId", ShareUtils.getInstance().getCache("sellId"))
                // The cached areaId is converted with toInt, so regionId is sent as a number.
                put("regionId", ShareUtils.getInstance().getCache("areaId").toInt())
                put(
                    "sellName",
                    findViewById<ClearEditTextView>(R.id.et_search_shop).text.toString()!!.trim()
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseAuctionCostApi.getInstance().shopOwnerRecommendSellSearch(jsonObject,
            object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable?) {
                    val costResp: RecommendSellSearchResp = tClass as RecommendSellSearchResp
                    // An info of 100 means success. A null or empty result clears the list, so the
                    // empty view shows.
                    if (costResp.info == 100) {
                        if (costResp.obj == null || costResp.obj.isEmpty()) {
                            myShopSelectAdapter.setNewData(null)
                            return
                        }
                        myShopSelectAdapter.setNewData(costResp.obj)
                    } else {
                        ToastHelper.showToast(costResp.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    // Shows the throwable's toString, which gives its class name and message.
                    ToastHelper.showToast(e.toString())
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable?) {}

            })
    }

    /**
     * Makes the field focusable and requests focus before setting the input mode, so the keyboard
     * opens attached to this field.
     */
    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    /**
     * Hides the keyboard only when the input method is active and a focused view has a window
     * token. HIDE_NOT_ALWAYS keeps the keyboard up if it was opened with SHOW_FORCED.
     */
    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_shop_select
    }
}
