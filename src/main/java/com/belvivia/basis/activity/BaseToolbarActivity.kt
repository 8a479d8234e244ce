/*
 * Base activity that supplies a shared toolbar layout and inflates the subclass's content layout
 * into its view stub, exposing that binding as contentBind. initView runs from the parent's
 * onCreate. It places the content first, then colours the toolbar and status bar, then builds
 * left, middle and right appearance objects and hands them to the toolbar binding. Subclasses
 * customise the screen through open hooks for colours, icons, title and clicks, and by default the
 * left bar finishes the activity.
 */
package com.belvivia.basis.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvivia.basis.R
import com.belvivia.basis.bean.titlebar.TitleBarAppearance
import com.belvivia.basis.databinding.TosBaseToolbarActivityBinding
import com.belvivia.basis.utils.ImmersionUtils

abstract class BaseToolbarActivity<T: ViewDataBinding>: BaseBindingActivity<TosBaseToolbarActivityBinding>() {

    /**
     * Binding of the subclass's content layout, which stays null until initView has inflated the
     * stub.
     */
    protected var contentBind: T? = null

    private var middleAppear = TitleBarAppearance()
    private var leftAppear = TitleBarAppearance()
    private var rightAppear = TitleBarAppearance()

    /**
     * A non-zero resource takes precedence over getToolbarBgColorString, so return 0 to use the
     * string instead.
     */
    protected open fun getToolbarBgColorRes(): Int = R.color.color_1789FA

    /**
     * Parsed with Color.parseColor, so it must be a format such as "#RRGGBB"; an unparseable value
     * throws.
     */
    protected open fun getToolbarBgColorString(): String = ""

    protected open fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left

    /**
     * Zero means no right icon is drawn.
     */
    protected open fun getRightBarIconRes(): Int = 0

    protected open fun getTitleString(): String = ""

    /**
     * Receives the current left appearance before any icon is applied; the returned object
     * replaces it, so an override may edit it or return a new one.
     */
    protected open fun getLeftBarAppearance(appear: TitleBarAppearance): TitleBarAppearance {
        return appear
    }

    protected open fun getRightBarAppearance(appear: TitleBarAppearance): TitleBarAppearance {
        return appear
    }

    protected open fun onLeftBarIconClicked() {
        finish()
    }

    protected open fun onRightBarIconClicked() {

    }

    override fun getLayoutId(): Int {
        return R.layout.tos_base_toolbar_activity
    }

    override fun initView() {
        binding?.let {
            val viewStub = it.layoutContent.viewStub
            viewStub?.apply {
                // The stub needs its layout resource before inflate, which swaps the stub for the
                // real content view.
                setLayoutResource(getContentLayoutId())
                contentBind = DataBindingUtil.bind(viewStub.inflate())
            }
            initToolbarColor()
            initToolbar()
        }
    }

    protected abstract fun getContentLayoutId(): Int

    private fun initToolbarColor() {
        if (getToolbarBgColorRes() != 0) {
            val titleColor = ContextCompat.getColor(this, getToolbarBgColorRes())
            ImmersionUtils.setStatusBarColor(window, titleColor)
            binding!!.setTitleBg(ColorDrawable(titleColor))
        } else {
            val titleColorString = getToolbarBgColorString()
            if (!TextUtils.isEmpty(titleColorString)) {
                val titleColor = Color.parseColor(titleColorString)
                ImmersionUtils.setStatusBarColor(window, titleColor)
                binding!!.setTitleBg(ColorDrawable(titleColor))
            }
        }
    }

    private fun initToolbar() {
        // Hooks run before the icon code below, so any iconLeft or iconRight a hook sets is
        // overwritten whenever an icon resource is non-zero.
        leftAppear = getLeftBarAppearance(leftAppear)
        rightAppear = getRightBarAppearance(rightAppear)

        if (getLeftBarIconRes() != 0) {
            val leftIcon = ContextCompat.getDrawable(this,getLeftBarIconRes())
            leftIcon?.let {
                DrawableCompat.setTint(leftIcon, Color.WHITE)
                leftAppear.textAppear.iconLeft = TitleBarAppearance.AppearanceIcon(leftIcon)
                // setCompoundDrawables uses the drawable's existing bounds, so without setBounds
                // the icon would have empty bounds and not appear.
                leftIcon.setBounds(0, 0, leftIcon.minimumWidth, leftIcon.minimumHeight);
                binding!!.tvLeftBar.setCompoundDrawables(leftIcon, null, null, null)
            }
        }

        if (getRightBarIconRes() != 0) {
            val rightIcon = ContextCompat.getDrawable(this, getRightBarIconRes())
            rightIcon?.let {
                DrawableCompat.setTint(rightIcon, Color.WHITE)
                rightAppear.textAppear.iconRight = TitleBarAppearance.AppearanceIcon(rightIcon)
                rightIcon.setBounds(0, 0, rightIcon.minimumWidth, rightIcon.minimumHeight)
                binding!!.tvRightBar.setCompoundDrawables(null, null, rightIcon, null)
            }
        }

        binding!!.tvLeftBar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onLeftBarIconClicked()
            }
        })
        binding!!.tvRightBar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onRightBarIconClicked()
            }
        })

        // The title is read once here; later changes to getTitleString are not picked up.
        middleAppear.textAppear.text = getTitleString()

        // The appearances are assigned last so the binding receives fully configured objects.
        binding!!.leftAppearance = leftAppear
        binding!!.middleAppearance = middleAppear
        binding!!.rightAppearance = rightAppear
    }
}
