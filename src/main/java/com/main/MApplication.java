/*
 * Initializes the BoxStoreHolder store at application start, then sets AppConfig.initialized to
 * true.
 */
package com.main;

import android.app.Application;

import app.config.AppConfig;

import app.util.BoxStoreHolder;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        BoxStoreHolder.initBoxStore(getBaseContext());
        AppConfig.initialized = true;
    }
}
