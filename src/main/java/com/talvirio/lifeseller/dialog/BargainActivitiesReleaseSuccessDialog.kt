/*
 * Shows a centered, full-width success dialog whose OK button closes the dialog, finishes the host
 * Activity and opens the group-buy bargain list page.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.GroupBuyBargainListActivity

/**
 * 砍价活动
 * 类的介绍：砍价活动发布成功
 */
class BargainActivitiesReleaseSuccessDialog(context: Context) :
    Dialog(context, R.style.MessageDialogStyle) {
    private val mDialogView: View
    private val mContext: Context

    init {
        mContext = context
        mDialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_bargain_activity_release_success, null)
        mDialogView.findViewById<TextView>(R.id.tv_ok)
            .setOnClickListener {
                    dismiss()
                    // The constructor context must be an Activity; it is finished first and then
                    // still used as the context passed to goToPage.
                    val parent = context as Activity
                    parent.finish()
                    GroupBuyBargainListActivity.goToPage(parent) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window!!.setGravity(Gravity.CENTER)
        //设置内容
        setContentView(mDialogView)
        // Sizes the window to the default display width; the Activity cast throws for any other
        // kind of context.
        val windowManager = (mContext as Activity).windowManager
        val d = windowManager.defaultDisplay
        val lp = window.attributes
        lp.width = d.width
        window.attributes = lp
        // A back press or an outside touch only dismisses the dialog, leaving the host Activity
        // open with no navigation.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

}
