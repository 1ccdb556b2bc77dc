/*
 * Lets page JavaScript call back(), which closes the hosting screen.
 */
package com.lanrotro.basicmodule.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {

    private Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    /**
     * The cast requires the constructor's context to be an Activity.
     */
    @JavascriptInterface
    public void back() {
        ((Activity) context).finish();
    }

}
