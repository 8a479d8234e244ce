package com.talvirio.lifeseller.net;

import android.annotation.SuppressLint;

import com.talvirio.lifeseller.bean.CommentEntity;
import com.talvirio.lifeseller.bean.DishesTrialBean;
import com.talvirio.lifeseller.bean.FullreductionEntity;
import com.talvirio.lifeseller.bean.LatLngbean;
import com.talvirio.lifeseller.bean.OrderAllStatisticsEntity;
import com.talvirio.lifeseller.bean.PublicEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import org.json.JSONObject;

/*
 * Network calls that each send a JSON request through CostApi and deliver the result to a
 * callback on the main thread, dropping responses that the isReturn check rejects.
 */
public class BaseCostApi {

	/**
	 * Receiver for one request. Each request method below subscribes once and forwards the four
	 * Observer events to it unchanged, except that onNext passes through the isReturn check first.
	 */
	public interface BaseCostApiCallBack {
		/**
		 * Runs on the main thread after the last onNext, or after a response that isReturn
		 * dropped. It never follows onError.
		 */
		void onComplete();

		/**
		 * Runs on the main thread. Once it is called, neither onNext nor onComplete follows for
		 * that request.
		 */
		void onError(Throwable e);

		/**
		 * value is the entity type of the call that was made: PublicEntity for most, and
		 * LatLngbean, OrderAllStatisticsEntity, FullreductionEntity, CommentEntity or
		 * DishesTrialBean for the others. The receiver must cast to the matching type. It is never
		 * null, since RxJava 2 does not allow null items.
		 */
		void onNext(Serializable value);

		/**
		 * Runs on the thread that called the request method, not on the main thread, because
		 * observeOn moves only onNext, onError and onComplete. Disposing d stops any later
		 * callbacks for that request.
		 */
		void onSubscribe(Disposable d);
	}

	/**
	 * 验证码验证
	 */
	@SuppressLint("CheckResult")
	public void updata_mallpwd_by_code(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// subscribeOn(Schedulers.newThread()) starts a new thread for every call instead of
		// reusing a pool. observeOn(mainThread) hands onNext, onError and onComplete back to the
		// main thread, so receivers can update views directly. Every method in this class uses the
		// same getInstance(0) and the same thread setup.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.updata_mallpwd_by_code(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						// This class keeps no reference to the Disposable. Cancelling the request,
						// for example when the screen closes, is up to the receiver.
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						// When isReturn is true the response is dropped: the callback gets no
						// onNext for it, but onComplete still follows. Callers must not treat
						// onComplete as proof that a value arrived.
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						// Passes on the same entity instance that came from the response.
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 发送改变密码的验证码
	 */
	@SuppressLint("CheckResult")
	public void SmsSend(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.SmsSend(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 拒绝接单
	 */
	@SuppressLint("CheckResult")
	public void refuse_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// A refusal rejected by isReturn produces no onNext, so the receiver gets only onComplete
		// and should not assume the order was refused.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.refuse_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}


	/**
	 * 接受接单
	 */
	@SuppressLint("CheckResult")
	public void sell_get_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// A response rejected by isReturn produces no onNext, so success handling placed only in
		// onNext will not run in that case.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.sell_get_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 取消配送
	 */
	@SuppressLint("CheckResult")
	public void cancel_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.cancel_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 编辑商户信息
	 */
	@SuppressLint("CheckResult")
	public void edit_sell_info(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.edit_sell_info(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 清退商家
	 */
	@SuppressLint("CheckResult")
	public void auto_off(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.auto_off(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 获取路线规划接口
	 */
	@SuppressLint("CheckResult")
	public void getOrderInfo(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Same pipeline, but the response is parsed as LatLngbean. The receiver must cast to
		// LatLngbean, not PublicEntity.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.getOrderInfo(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<LatLngbean>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(LatLngbean value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}



	/**
	 * 商品上下架接口
	 */
	@SuppressLint("CheckResult")
	public void dish_updown(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.dish_updown(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}


	/**
	 * 修改推荐商品状态
	 */
	@SuppressLint("CheckResult")
	public void toggleRecommendState(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The CostApi method is toggleRecommend, not toggleRecommendState, so search for that name
		// when changing the endpoint.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.toggleRecommend(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 商家所有订单统计信息
	 */
	@SuppressLint("CheckResult")
	public void all_order_statistics(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The response is parsed as OrderAllStatisticsEntity, so onNext delivers that type.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.all_order_statistics(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<OrderAllStatisticsEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(OrderAllStatisticsEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 提现
	 */
	@SuppressLint("CheckResult")
	public void sell_withdraw(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// A withdrawal response rejected by isReturn produces no onNext. The receiver sees only
		// onComplete and should not report the withdrawal as done.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.sell_withdraw(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 拿到商户下的满减列表
	 */
	@SuppressLint("CheckResult")
	public void get_active_full(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The response is parsed as FullreductionEntity, so onNext delivers that type.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.get_active_full(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<FullreductionEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(FullreductionEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 获取评论接口
	 */
	@SuppressLint("CheckResult")
	public void get_commen_by_OrderId(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The response is parsed as CommentEntity, so onNext delivers that type.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.get_commen_by_OrderId(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommentEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(CommentEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}


	/**
	 * 商家回评论接口
	 */
	@SuppressLint("CheckResult")
	public void sell_reback(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.sell_reback(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});

	}







	/**
	 * 商家应用修改登入所需密码第一步
	 */
	@SuppressLint("CheckResult")
	public void edit_password_buy_old(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The request body is exactly the JSONObject passed in, wrapped in HttpReq. This class
		// adds no fields to it.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.edit_password_buy_old(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 商家下的退出接口
	 */
	@SuppressLint("CheckResult")
	public void merchantAccout_quit(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Each call opens its own thread and subscription. A second tap before the first completes
		// sends a second request.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.merchantAccout_quit(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 子账号账号退出登入
	 */
	@SuppressLint("CheckResult")
	public void merchantAccout_quit_child(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// This is the sub-account variant of merchantAccout_quit and uses its own CostApi method.
		// The callback contract is the same.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.merchantAccout_quit_child(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 商家拒绝退款
	 */
	@SuppressLint("CheckResult")
	public void refuse_money(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.refuse_money(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 判断此订单是否为退款进入
	 */
	@SuppressLint("CheckResult")
	public void get_order_refund(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.get_order_refund(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 商家上传头像
	 */
	@SuppressLint("CheckResult")
	public void sell_head_upload(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		ApiService.getInstance(0)
				.create(CostApi.class)
				.sell_head_upload(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}

	/**
	 * 子账号上传头像
	 */
	@SuppressLint("CheckResult")
	public void sell_head_upload_child(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// This is the sub-account variant of sell_head_upload and uses its own CostApi method. The
		// callback contract is the same.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.sell_head_upload_child(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}
	/**
	 * 试吃商品界面
	 */
	@SuppressLint("CheckResult")
	public void showDishesTrial(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The response is parsed as DishesTrialBean, so onNext delivers that type.
		ApiService.getInstance(0)
				.create(CostApi.class)
				.showDishesTrial(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DishesTrialBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(DishesTrialBean value) {
						if (isReturn(value.getInfo(), value.getMsg())) {
							return;
						}
						apiCallBack.onNext(value);
					}

					@Override
					public void onError(Throwable e) {
						apiCallBack.onError(e);
					}

					@Override
					public void onComplete() {
						apiCallBack.onComplete();
					}
				});
	}



}
