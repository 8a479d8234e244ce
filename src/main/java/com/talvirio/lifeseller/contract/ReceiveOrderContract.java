/*
 * Narrows the shared order contract for received orders. The model adds a JSON-driven fetch
 * returning a LoginEntity observable, and the view and abstract presenter are typed to
 * ReceiveOrderBean.
 */
package com.talvirio.lifeseller.contract;

import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.bean.ReceiveOrderBean;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ReceiveOrderContract {

    interface IReceiveOrderModel extends BaseOrderContract.IBaseOrderModel {
        Observable<LoginEntity> getData(JSONObject object);
    }

    interface IReceiveOrderView extends BaseOrderContract.IBaseOrderView<ReceiveOrderBean> {

    }

    abstract class ReceiveOrderPresenter extends BaseOrderContract.BaseOrderPresenter<IReceiveOrderModel, IReceiveOrderView, ReceiveOrderBean> {

    }
}
