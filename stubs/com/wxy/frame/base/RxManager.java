// Stand-in for the com.wxy.frame MVP base: collects a presenter's Rx subscriptions.
package com.wxy.frame.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void register(Disposable d) {
        mDisposables.add(d);
    }

    public void unSubscribe() {
        mDisposables.clear();
    }
}
