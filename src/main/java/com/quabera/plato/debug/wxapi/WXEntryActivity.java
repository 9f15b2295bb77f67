/*
 * Inherits all its behavior from Umeng's WXCallbackActivity and adds nothing of its own.
 */
package com.quabera.plato.debug.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity { }
