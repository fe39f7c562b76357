package com.melrinix.lexiangpower;

import android.app.Application;
import android.os.SystemClock;

import com.melrinix.lexiangpower.bean.LoginUser;
import com.melrinix.lexiangpower.storage.SP;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.utils.TS;

public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the system has created the Application.
     */
    private static App instance;

    private long appStartTime;

    public static App getInstance() {
        return instance;
    }

    /**
     * Read on the clock SplashActivity subtracts it from.
     */
    public long getAppStartTime() {
        return appStartTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // elapsedRealtime keeps running through deep sleep and ignores wall-clock changes, so a
        // difference taken against it stays valid.
        appStartTime = SystemClock.elapsedRealtime();
        TS.init(this);
        // A request whose postForm flag is true carries the logged-in user's session.
        OkHttp.init(ParamName.resultCode, ParamName.resultSuccess, params -> {
            // SP is read each time this runs, so a login or logout shows on the next call. With no
            // stored user, no session id is added.
            LoginUser user = SP.getLogin();
            if (user != null) params.add(ParamName.sessionId, user.getSessionId());
        });
    }
}
