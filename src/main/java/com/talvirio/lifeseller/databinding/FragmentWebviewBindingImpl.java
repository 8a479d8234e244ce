/*
 * Binds the web page layout: the two variables decide which of the WebView and the error panel is
 * visible, and a click on the retry text goes to the fragment. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and touches only the views whose inputs changed. The click listener is a single object made
 * in the constructor that calls back into _internalCallbackOnClick with its source id, so it reads
 * mContext at click time rather than at bind time.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

/**
 * Swaps the WebView and the error view on isWebError, and routes retry to the fragment.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  implements com.talvirio.lifeseller.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id; the WebView, error panel and retry text fill slots
        // 1 to 3 as views the layout binds.
        sViewsWithIds.put(R.id.pb_web, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, WebView 1, error panel 2, retry text 3, progress bar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Source id 1 selects the case in _internalCallbackOnClick; another clickable would need
        // its own id and case there.
        mCallback1 = new com.talvirio.lifeseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it, so it forces the click listener to
                // be attached on the next rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 46 are the ids of context and isWebError; any other id returns false, telling the
        // caller this binding lacks that variable.
        if (9 == variableId) {
            setContext((com.talvirio.lifeseller.webview.WebViewFragment) variable);
        }
        else if (46 == variableId) {
            setIsWebError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.talvirio.lifeseller.webview.WebViewFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // The bit is set under the lock so a concurrent executeBindings cannot lose it between
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's context property hear of the change, separately from
        // the redraw.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsWebError(@Nullable java.lang.Boolean IsWebError) {
        this.mIsWebError = IsWebError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvirio.lifeseller.webview.WebViewFragment context = mContext;
        java.lang.Boolean isWebError = mIsWebError;
        // 0x6 is the isWebError bit 0x2 plus the initial 0x4, so visibility is set on the first
        // pass and whenever the flag changes, but a change of context alone skips it. Example:
        // setIsWebError(true) sets 0x2, which hides the WebView and shows the error panel; a null
        // flag counts as false, so the WebView shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.webview.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isWebError) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isWebError) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the full pass; the listener needs no rebinding when context changes,
            // because it reads mContext on each click.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.talvirio.lifeseller.webview.WebViewFragment context = mContext;
                // With no fragment set, a click does nothing.
                if (context != null) {
                    context.onClickRetry(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): isWebError
        flag 2 (0x4L): null
    flag mapping end*/
}
