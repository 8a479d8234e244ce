/*
 * Caches one set of OSS credentials in static fields that all callers share, along with the time
 * they were fetched. Both entry points first ask isFresh. When the cache is stale or cleared,
 * getParameter returns the token fetch with store attached, so whichever subscriber runs it
 * refreshes the cache for everyone. The class lock in isFresh, store and clear guards both fields.
 */
package com.talvirio.lifeseller.util;

import com.jaldalia.func.oss.OssParameter;
import com.talvirio.lifeseller.net.OssTokenSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the OSS upload credentials (STS token) of the app. getSecurityToken fetches them ahead of
 * a pick so the upload can start at once; getParameter gives them to the uploader, fetching again
 * when there are none or they are older than the token's hour of validity.
 */
public class OssTokenUtil {

    /**
     * Credentials fetched at time t stay fresh until t + 3 600 000 ms.
     */
    private static final long TOKEN_LIFE_MILLIS = 60 * 60 * 1000;

    private static OssParameter sParameter;
    private static long sFetchTime;

    /**
     * Starts a background fetch when the held credentials are missing or stale.
     */
    public static void getSecurityToken() {
        if (isFresh()) {
            return;
        }
        // The fetch runs on the io scheduler. The value is dropped here because store already
        // keeps it, and failures are only printed.
        getParameter().subscribeOn(Schedulers.io()).subscribe(p -> { }, Throwable::printStackTrace);
    }

    /**
     * The held credentials when fresh, else a fetch that stores them.
     */
    public static Observable<OssParameter> getParameter() {
        if (isFresh()) {
            return Observable.just(sParameter);
        }
        // store runs for each value the fetch emits and stamps it with the current time.
        return new OssTokenSource().getOssTokenParameter().doOnNext(p -> store(p));
    }

    /**
     * Drops the held credentials, e.g. after OSS refused them, so the next upload fetches anew.
     */
    public static synchronized void clear() {
        // sFetchTime is left as it is; isFresh checks for null first, so the old time no longer
        // counts.
        sParameter = null;
    }

    private static synchronized boolean isFresh() {
        return sParameter != null && System.currentTimeMillis() - sFetchTime < TOKEN_LIFE_MILLIS;
    }

    private static synchronized void store(OssParameter parameter) {
        sParameter = parameter;
        sFetchTime = System.currentTimeMillis();
    }
}
