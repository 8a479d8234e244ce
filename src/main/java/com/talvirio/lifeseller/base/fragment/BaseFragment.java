/*
 * Base of the seller pages. A page supplies getLayout and lazyLoad, and it may override initData
 * and initUI, which run in that order once the view exists. lazyLoad is reached from onViewCreated
 * and from setUserVisibleHint, each time only when the view exists and the page is visible, so it
 * runs again every time a ViewPager page is shown. The HUD and the ButterKnife binding are
 * released in onDestroyView, so a fresh view can be bound later.
 */
package com.talvirio.lifeseller.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvirio.lifeseller.widget.KProgressHUD;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base page: inflates getLayout(), binds the ButterKnife views, then calls initData and initUI
 * once the view exists. Pages inside a ViewPager learn their visibility from setUserVisibleHint
 * (isVisible); lazyLoad runs when a page becomes visible, once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected FragmentActivity mActivity;
    /**
     * Set only by setUserVisibleHint, so it stays false for pages that are not in a ViewPager.
     */
    protected boolean isVisible;
    private Unbinder mUnbinder;
    private KProgressHUD mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Both refer to the host the page was attached to; this class never clears them.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // The Unbinder is kept so onDestroyView can release the fields bound to this view.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData reads the arguments that initUI may already use.
        initData();
        initUI(view, savedInstanceState);
        // A ViewPager page that was made visible before its view existed loads now.
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming invisible only updates the flag; nothing is unloaded.
        isVisible = isVisibleToUser;
        // Before the view exists the page loads from its initUI instead.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    public abstract int getLayout();

    protected abstract void lazyLoad();

    public void initUI(View view, Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void toast(String msg) {
        // Does nothing before onAttach, while mContext is still null.
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startNewActivity(Class<?> cls) {
        startActivity(cls);
    }

    public void startActivity(Class<?> cls) {
        // Needs the page attached, since mContext is set only in onAttach.
        startActivity(new Intent(mContext, cls));
    }

    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        // The label is replaced on each call, so one HUD serves different messages.
        mProgressDialog.setLabel(msg).show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The HUD object is kept for a later view; only its dialog is dismissed.
        hideProgressDialog();
        super.onDestroyView();
        if (mUnbinder != null) {
            // Nulling the Unbinder stops a second onDestroyView from unbinding again.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
