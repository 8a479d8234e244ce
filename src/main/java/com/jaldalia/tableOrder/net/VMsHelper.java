/*
 * Caches one MutableLiveData per Class key, plus one BaseObserver that posts into it, in three
 * separate families: single values, List values and ArrayList values. A caller gets an observer
 * from a generate method, hands it to a request, and watches the matching get method's LiveData
 * for the result; both sides meet through the same Class key. Errors from any observer go to the
 * ErrorInfo LiveData if one has already been requested through getLiveData, and otherwise appear
 * as a toast. clear() empties every cache, and the next call for a class then builds fresh
 * instances.
 */
package com.jaldalia.tableOrder.net;

import androidx.lifecycle.MutableLiveData;

import com.jaldalia.tableOrder.viewmodel.BaseViewModels;
import com.wxy.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMsHelper {

    /**
     * Keyed by the result class; only getLiveData, through generateLiveData, adds entries.
     */
    private Map<Class, MutableLiveData> liveDataMap = new HashMap<>();

    private Map<Class, BaseObserver> oberverMap = new HashMap<>();

    /**
     * Creates the LiveData on first request, so it does not matter whether this or
     * generateObserver is called first; both reach the same instance for a class.
     */
    public <T> MutableLiveData<T> getLiveData(Class<T> clazz) {
        if (liveDataMap.containsKey(clazz)) {//包含有相应的LiveData，直接返回即可
            return liveDataMap.get(clazz);
        } else {//不包含，生成相应的liveData
            return generateLiveData(clazz);
        }
    }

    //生成MutableLiveData
    private <T> MutableLiveData<T> generateLiveData(Class<T> clazz) {
        //liveData
        MutableLiveData<T> liveData = new MutableLiveData<>();
        liveDataMap.put(clazz, liveData);
        return liveData;
    }

    /**
     * Repeat calls with the same class return the cached observer instead of a new one.
     */
    public <T> BaseObserver<T> generateObserver(Class<T> clazz) {
        if (!oberverMap.containsKey(clazz)) {
            BaseObserver<T> observer = new BaseObserver<T>() {
                @Override
                public void onResult(T result) {
                    // postValue is used rather than setValue, so results may arrive on a
                    // background thread. The LiveData is looked up on each result, so after
                    // clear() the value goes to a newly created instance, not to the one held
                    // before.
                    getLiveData(clazz).postValue(result);
                }

                @Override
                public void onError(Throwable throwable) {
                    // A throwable with no message yields an empty string.
                    String message = "";
                    if (throwable.getMessage() == null) {
                        message = "";
                    } else {
                        message = throwable.getMessage();
                    }
                    // Only the single-value map is checked, so the error route depends on whether
                    // getLiveData(ErrorInfo.class) was called before the error happened; otherwise
                    // the message is toasted.
                    if (liveDataMap.containsKey(BaseViewModels.ErrorInfo.class)) {
                        getLiveData(BaseViewModels.ErrorInfo.class).postValue(new BaseViewModels.ErrorInfo(message));
                    } else {
                        ToastUtils.showToast(message);
                    }
                }

            };
            oberverMap.put(clazz, observer);
            return observer;
        } else {
            return oberverMap.get(clazz);
        }
    }

    /**
     * The list and ArrayList families keep their own maps, so getLiveData(Foo.class) and
     * getListLiveData(Foo.class) return different objects.
     */
    private Map<Class, MutableLiveData> listLiveDataMaps = new HashMap<>();
    private Map<Class, BaseObserver> listOberverMap = new HashMap<>();
    private Map<Class, BaseObserver> arrayListOberverMap = new HashMap<>();
    private Map<Class, MutableLiveData> arrayListLiveDataMaps = new HashMap<>();

    /**
     * The key is the element class, so all List results with one element type share this LiveData.
     */
    public <T> MutableLiveData<List<T>> getListLiveData(Class<T> clazz) {
        if (listLiveDataMaps.containsKey(clazz)) {//包含有相应的LiveData，直接返回即可
            return listLiveDataMaps.get(clazz);
        } else {//不包含，生成相应的liveData
            return generateListLiveData(clazz);
        }
    }

    //生成MutableLiveData
    private <T> MutableLiveData<List<T>> generateListLiveData(Class<T> clazz) {
        //liveData
        MutableLiveData<List<T>> liveData = new MutableLiveData<>();
        listLiveDataMaps.put(clazz, liveData);
        return liveData;
    }

    public <T> BaseObserver<List<T>> generateListObserver(Class<T> clazz) {
        if (!listOberverMap.containsKey(clazz)) {
            BaseObserver<List<T>> observer = new BaseObserver<List<T>>() {
                @Override
                public void onResult(List<T> list) {
                    getListLiveData(clazz).postValue(list);
                }

                @Override
                public void onError(Throwable throwable) {
                    String message = "";
                    if (throwable.getMessage() == null) {
                        message = "";
                    } else {
                        message = throwable.getMessage();
                    }
                    // List observers also send errors through the single-value ErrorInfo entry, so
                    // one error observer covers all three families.
                    if (liveDataMap.containsKey(BaseViewModels.ErrorInfo.class)) {
                        getLiveData(BaseViewModels.ErrorInfo.class).postValue(new BaseViewModels.ErrorInfo(message));
                    } else {
                        ToastUtils.showToast(message);
                    }
                }

            };
            listOberverMap.put(clazz, observer);
            return observer;
        } else {
            return listOberverMap.get(clazz);
        }
    }


    /**
     * Kept apart from getListLiveData so the value is typed as ArrayList rather than List.
     */
    public <T> MutableLiveData<ArrayList<T>> getArrayListLiveData(Class<T> clazz) {
        if (arrayListLiveDataMaps.containsKey(clazz)) {//包含有相应的LiveData，直接返回即可
            return arrayListLiveDataMaps.get(clazz);
        } else {//不包含，生成相应的liveData
            return generateArrayListLiveData(clazz);
        }
    }

    //生成MutableLiveData
    private <T> MutableLiveData<ArrayList<T>> generateArrayListLiveData(Class<T> clazz) {
        //liveData
        MutableLiveData<ArrayList<T>> liveData = new MutableLiveData<>();
        arrayListLiveDataMaps.put(clazz, liveData);
        return liveData;
    }

    public <T> BaseObserver<ArrayList<T>> generateArrayListObserver(Class<T> clazz) {
        if (!arrayListOberverMap.containsKey(clazz)) {
            BaseObserver<ArrayList<T>> observer = new BaseObserver<ArrayList<T>>() {
                @Override
                public void onResult(ArrayList<T> list) {
                    getArrayListLiveData(clazz).postValue(list);
                }

                @Override
                public void onError(Throwable throwable) {
                    String message = "";
                    if (throwable.getMessage() == null) {
                        message = "";
                    } else {
                        message = throwable.getMessage();
                    }
                    if (liveDataMap.containsKey(BaseViewModels.ErrorInfo.class)) {
                        getLiveData(BaseViewModels.ErrorInfo.class).postValue(new BaseViewModels.ErrorInfo(message));
                    } else {
                        ToastUtils.showToast(message);
                    }
                }

            };
            arrayListOberverMap.put(clazz, observer);
            return observer;
        } else {
            return arrayListOberverMap.get(clazz);
        }
    }

    /**
     * Drops the observers together with their LiveData in each family. Anyone still holding an old
     * LiveData gets nothing further, because later results create and fill new instances.
     */
    public void clear() {
        if (liveDataMap != null) {
            if (oberverMap != null) {
                oberverMap.clear();
            }
            liveDataMap.clear();

        }
        if (listLiveDataMaps != null) {
            if (listOberverMap != null) {
                listOberverMap.clear();
            }
            listLiveDataMaps.clear();
        }
        if (arrayListLiveDataMaps != null) {
            if (arrayListOberverMap != null) {
                arrayListOberverMap.clear();
            }
            arrayListLiveDataMaps.clear();
        }
    }

}
