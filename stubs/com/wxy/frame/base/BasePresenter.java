// Stand-in for the com.wxy.frame MVP base: a presenter holds its model and view between
// attachMV and detachMV, and the subscriptions it registers are disposed on detach.
package com.wxy.frame.base;

public abstract class BasePresenter<M, V> {

    protected M mIModel;
    protected V mIView;
    protected RxManager mRxManager = new RxManager();

    public abstract M getModel();

    /** Called once model and view are attached. */
    public abstract void onStart();

    public void attachMV(M model, V view) {
        mIModel = model;
        mIView = view;
        onStart();
    }

    public void detachMV() {
        mRxManager.unSubscribe();
        mIView = null;
        mIModel = null;
    }
}
