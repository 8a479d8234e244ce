/*
 * Shows the details of one platform announcement, chosen by the integer id carried in the
 * launching intent. initView binds the existing layout, sets up the toolbar, prepares the
 * placeholder helper and a skeleton overlay, and then asks the presenter for the announcement. The
 * presenter reports back through the view contract. onFetchLoading shows the skeleton, success
 * fills the data-binding bean and hides it, and failure hides it and shows the error placeholder
 * with the reason. onNewIntent repeats the fetch for a new id on the same instance.
 */
package com.talvirio.lifeseller.announce.activitites

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.announce.contract.AnnounceDetailContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.model.AnnounceDetailModel
import com.talvirio.lifeseller.announce.presenter.AnnounceDetailPresenter
import com.talvirio.lifeseller.base.activity.BaseCompatActivity
import com.talvirio.lifeseller.databinding.ActivityPlatformAnnounceDetailBinding
import com.talvirio.lifeseller.loadsir.PageHolderHelp
import com.talvirio.lifeseller.util.ImmersionUtils

/**
 * Description: 平台公告详情展示页
 */
class PlatformAnnounceDetailActivity : BaseCompatActivity(), AnnounceDetailContract.IAnnounceDetailView {

    companion object {
        private const val NOTICE_ID = "NOTICE_ID"
        /**
         * The id is stored under NOTICE_ID, which is the key that onFetchData reads back.
         */
        fun gotoPage(context: Context, id: Int) {
            Intent(context, PlatformAnnounceDetailActivity::class.java).let {
                it.putExtra(NOTICE_ID, id)
                context.startActivity(it)
            }
        }
    }


    /**
     * The presenter is created on the first fetch and receives this activity as the view for its
     * callbacks.
     */
    private val mPresenter: AnnounceDetailPresenter by lazy {
        AnnounceDetailPresenter(AnnounceDetailModel(), this)
    }
    private lateinit var mScreen: SkeletonScreen
    private lateinit var mPageHelper: PageHolderHelp
    private lateinit var mBinding: ActivityPlatformAnnounceDetailBinding
    override fun initView(savedInstanceState: Bundle?) {
        // This attaches a binding to the already-present view tree with id detail_parent_root
        // instead of inflating a new one, and the !! throws if that view has no binding.
        mBinding = DataBindingUtil.bind(findViewById<LinearLayout>(R.id.detail_parent_root))!!
        initToolBar()
        // This must run before onFetchData, because the presenter callbacks use the lateinit
        // mScreen and mPageHelper fields that are assigned here.
        initHolders()
        onFetchData(intent)
    }

    private fun initToolBar() {
        val title = findViewById<TextView>(R.id.title_tv)
        title.text = "消息详情"
        title.setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.return_iv).setOnClickListener { onBackPressed() }
        val statusColor = ContextCompat.getColor(this, R.color.color_1789FA)
        ImmersionUtils.setStatusBarColor(window, statusColor)
        findViewById<RelativeLayout>(R.id.acbar_bg).setBackgroundColor(statusColor)
        ImmersionUtils.fitActionBarHeight(findViewById(R.id.action_bar_layout), 0)
    }

    private fun initHolders() {
        val view = findViewById<ConstraintLayout>(R.id.detail_parent)
        val context = view.context
        mPageHelper = PageHolderHelp.getDefaultHelp(view)

        val highHintColor = ContextCompat.getColor(context, R.color.color_ff999999)
        with(mPageHelper.emptyInfo) {
            setTips("暂无通知")
            setTipsTextColor(highHintColor)
        }
        with(mPageHelper.errorInfo) {
            setTips("服务器出了一点小问题")
            setTipsTextColor(highHintColor)
        }
        // The content state is shown first, and the skeleton is then drawn over it until a
        // callback hides it.
        mPageHelper.showSuccess()
        mScreen = Skeleton.bind(view)
                .load(R.layout.activity_platform_announce_detail_skeleton)
                .duration(3000)
                .color(R.color.white)
                .show()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the newest announcement
        // id.
        setIntent(intent)
        onFetchData(intent)
    }

    private fun onFetchData(intent: Intent?) {
        if(intent != null){
            // When the extra is missing, the id -1 is passed to the presenter unchanged.
            val mid = intent.getIntExtra(NOTICE_ID, -1)
            mPresenter.getAnnounceDetailById(mid)
        }
    }

    override fun onFetchLoading() {
        mScreen.show()
    }

    override fun onFetchDetailSuccess(data: PlatformAnnounceBean) {
        // Assigning the bean lets the layout's bindings fill in the fields, and hiding the
        // skeleton then reveals them.
        mBinding.bean = data
        mScreen.hide()
    }

    override fun onFetchDetailFailed(reason: String) {
        mScreen.hide()
        mPageHelper.showErrorWithMsg(reason)
    }

    override fun getLayout() = R.layout.activity_platform_announce_detail
}
