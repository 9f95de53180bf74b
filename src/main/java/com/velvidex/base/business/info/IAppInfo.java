/*
 * The contract the app implements to describe itself. BaseApp publishes the instance, and MParams,
 * FlavorUtils, GroupUtils and BaseApp.isDebug read from it. Nothing here is annotated, so Kotlin
 * callers see platform types and may get null from the String and JSONObject getters. Kotlin reads
 * getAppShellConfig() and getJsPrams() as the properties appShellConfig and jsPrams.
 */
package com.velvidex.base.business.info;

import com.velvidex.base.business.bean.BuglyConf;

import org.json.JSONObject;

/** What the app tells the base library about itself. */
public interface IAppInfo {
    String appName();
    String product();
    String applicationId();
    String appId();
    String pkgId();
    BuglyConf buglyConf();
    String publicKeyG1();
    String jsKeyG10();
    String companyName();
    String appVersion();
    int appVersionCode();
    String adSdkVersion();
    String channel();
    String wxAppId();
    String os();
    String oaid();
    String deviceId();
    String androidId();
    String keFuId();
    boolean isLogin();
    boolean isLockOne();
    boolean isLockTwo();
    boolean isLock();
    String flavor();
    String gameType();
    String group();
    String marketChannelUi();
    boolean showGuestLoginButton();
    JSONObject getAppShellConfig();
    JSONObject getJsPrams();
    String getOppoKey();
    String getOppoSecret();
    boolean containA();
    boolean isDebug();
    boolean showPrivacyConfirm();
}
