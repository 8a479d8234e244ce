/*
 * Loads the receive-order list through the model returned by getModel, posting the JSON body fixed
 * at construction. Only loadLatestList issues a request.
 */
package com.talvirio.lifeseller.presenter;

import com.wxy.frame.utils.LG;
import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.bean.ReceiveOrderBean;
import com.talvirio.lifeseller.contract.ReceiveOrderContract;
import com.talvirio.lifeseller.model.ReceiveOrderModel;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class ReceiveOrderPresenter extends ReceiveOrderContract.ReceiveOrderPresenter {


    private JSONObject body;

    public ReceiveOrderPresenter(JSONObject body) {
        this.body = body;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onItemClick(int position, ReceiveOrderBean bean) {
    }

    @Override
    public void loadLatestList() {
        // Without a model no request is made and the view is not told.
        if (mIModel == null) return;
        // The subscription is registered with mRxManager together with the presenter's other work.
        mRxManager.register(mIModel.getData(body).subscribe(new Consumer<LoginEntity>() {
            @Override
            public void accept(final LoginEntity baseEntry) throws Exception {
                LG.e("baseEntry="+baseEntry);
                if (mIView != null) {
                    baseEntry.getInfo();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is shown only when a view exists and isVisiable returns true: first a
                // toast, then the network-error state.
                if (mIView != null&&mIView.isVisiable()) {
                    mIView.showToast("网络错误");
                    mIView.showNetworkError();
                }
            }
        }));
    }

    @Override
    public void loadMoreList() {
    }

    @Override
    public ReceiveOrderContract.IReceiveOrderModel getModel() {
        return ReceiveOrderModel.newInstance();
    }
}
