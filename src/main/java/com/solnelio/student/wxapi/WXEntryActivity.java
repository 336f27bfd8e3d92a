/*
 * Receives callbacks from the SDK's IWXAPI: onCreate and onNewIntent pass each incoming intent to
 * handleIntent, which dispatches to onReq or onResp. An incoming app-extend message is wrapped as
 * JSON and passed to UzWx.miniToApp and to EntranceActivity. Every response is rebroadcast inside
 * this package. The activity finishes at the end of every callback path shown.
 */
package com.solnelio.student.wxapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	/**
	 * Set in onCreate, so onNewIntent can use it on an instance that is already created.
	 */
	private IWXAPI api;
	private static final String TAG = "WXEntryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The third argument false tells the SDK not to check the app signature.
		api = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()), false);
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent when this instance is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) {
		if(req != null){
			try{
				// A request of any other kind throws ClassCastException here and is dropped by the
				// catch, which closes the activity too.
				ShowMessageFromWX.Req showMessageReq = (ShowMessageFromWX.Req) req;
				if(showMessageReq != null){
					// A null message or a media object that is not an app-extend object also
					// throws and ends in the catch's finish(). For example, extInfo "abc" becomes
					// {"app_params":"abc"}.
					String extInfo = ((WXAppExtendObject) showMessageReq.message.mediaObject).extInfo;
					JSONObject json = new JSONObject();
					json.put("app_params", extInfo);
					// The listener is notified before the entrance activity is launched. When it
					// is null, only the launch happens.
					if(UzWx.miniToApp != null){
						UzWx.miniToApp.success(json, false);
					}
					startMyActivity(json);
					finish();
				}
			}catch (Exception e){ finish(); }
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// Every response carries errCode, type and msg. Only auth responses add code, and only
		// mini-program launches add extMsg.
		Intent intent = new Intent();
		intent.putExtra("errCode", resp.errCode);
		intent.putExtra("type", resp.getType());
		intent.putExtra("msg", resp.errStr);
		if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
			intent.putExtra("code",((SendAuth.Resp) resp).code);
		}else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			intent.putExtra("extMsg",((WXLaunchMiniProgram.Resp)resp).extMsg);
		}
		// The action is built from the package name, so package x.y gives x.y.weixinshare.
		// setPackage then limits delivery to receivers in this app.
		intent.setAction(getPackageName() + ".weixinshare");
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
		// This switch only logs, since the broadcast already carries errCode.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.v(TAG, "发送成功");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.v(TAG, "发送取消");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Log.v(TAG, "发送被拒绝");
			break;
		default:
			Log.v(TAG, "发送返回");
			break;
		}
		finish();
	}

	private void startMyActivity(JSONObject json) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setComponent(new ComponentName(this,EntranceActivity.class));
		// With SINGLE_TOP, an EntranceActivity already on top receives this intent through
		// onNewIntent instead of a new instance being created.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// The JSON travels as a plain string extra, so the receiver must parse it again.
		intent.putExtra("wx_arguments",json.toString());
		startActivity(intent);
	}

}
