/*
 * Groups the model, view and presenter types that order list screens share. The presenter is tied
 * to a model type M and a view type V whose rows are of type T, so the abstract callbacks work on
 * the same row type the view shows.
 */
package com.talvirio.lifeseller.contract;

import com.wxy.frame.base.BasePresenter;
import com.wxy.frame.base.IBaseModel;

/**
 * Shared MVP contract of the order lists.
 */
public interface BaseOrderContract {

    interface IBaseOrderModel extends IBaseModel {
    }

    /**
     * T is the type of one list row.
     */
    interface IBaseOrderView<T> {
        boolean isVisiable();

        void showToast(String msg);

        void showNetworkError();
    }

    /**
     * Declaring V as IBaseOrderView<T> makes the row type passed to onItemClick match the view's
     * row type. Subclasses supply all three operations, since none has a body here.
     */
    abstract class BaseOrderPresenter<M extends IBaseOrderModel, V extends IBaseOrderView<T>, T>
            extends BasePresenter<M, V> {

        public abstract void onItemClick(int position, T item);

        public abstract void loadLatestList();

        public abstract void loadMoreList();
    }
}
