/*
 * Application subclass exposing a static cppName string; its startup adds nothing beyond the
 * superclass.
 */
package com.zz.planeb;

import android.app.Application;

public class MyApplication extends Application{
	public static String cppName="cocos2dcpp";
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
