/*
 * Holds Bugly settings: a release flag, an app id and an optional key.
 */
package com.velvidex.base.business.bean

data class BuglyConf(val isPro: Boolean, val appId: String, val appKey: String?)
