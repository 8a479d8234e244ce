// Stand-in for the androidx.databinding runtime: wraps a <ViewStub> of a data-bound layout. When the
// stub inflates, the inflated layout is bound (if it is a binding layout) and getViewStub() turns null.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Unlike the library's proxy, this listener binds only views tagged "layout/...",
                // forwards to no user OnInflateListener, and never invalidates or force-executes
                // the containing binding afterwards.
                mRoot = inflated;
                mViewStub = null;
                Object tag = inflated.getTag();
                if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                    DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
                    mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
                }
            }
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once it has been inflated. */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
