/*
 * Builds intents shaped like WeChat's calls into the app and, as a manual run, feeds them to
 * WXEntryActivity and prints the results. fromWeChat lets the WeChat SDK's own MMessageActV2.send
 * assemble the intent, then takes it from Robolectric's record of started activities instead of
 * delivering it. The two bundle helpers serialize a mini program launch request or a login
 * response with the SDK's toBundle. WXEntryActivityTest reuses all three static helpers.
 */
package com.solnelio.student.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays WeChat's part: sends WXEntryActivity a mini program's launch (-DextInfo=...) and a login
 * result (-Dcode=...) and prints what the app did with them.
 * Run: mvn -q test -Dtest=WeChatExample -DextInfo='{"page":"home"}' -Dcode=my-login-code
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatExample {

	/** The intent that WeChat sends to this app's WXEntryActivity, carrying a request or response. */
	static Intent fromWeChat(Bundle bundle) {
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		// The target is this app's own package, so the captured intent is addressed back to it.
		args.targetPkgName = app.getPackageName();
		args.bundle = bundle;
		MMessageActV2.send(app, args);
		// Robolectric records the start instead of launching anything; taking the intent here also
		// removes it from the application's queue.
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Adds WeChat's token extra, set to its message value, next to the serialized request or
		// response.
		intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		return intent;
	}

	/**
	 * Wraps extInfo in an app extend object inside a media message on a ShowMessageFromWX request,
	 * the form a mini program's launch of the app takes, then flattens it into a bundle.
	 */
	static Bundle miniProgramLaunch(String extInfo) {
		WXAppExtendObject object = new WXAppExtendObject();
		object.extInfo = extInfo;
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(object);
		Bundle bundle = new Bundle();
		req.toBundle(bundle);
		return bundle;
	}

	/**
	 * A login response carrying only the given code; every other field keeps its default.
	 */
	static Bundle login(String code) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = code;
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		return bundle;
	}

	@Test
	public void run() {
		// Sends Robolectric's Log output, including the callback's miniToApp line, to standard
		// output.
		ShadowLog.stream = System.out;
		String extInfo = System.getProperty("extInfo");
		String code = System.getProperty("code");
		// Each part runs only when its system property is given; with neither, the test prints
		// nothing and passes.
		if (extInfo != null) {
			// Installs a callback whose success only logs the JSON it receives.
			UzWx.miniToApp = new UzWx.Callback();
			WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
					fromWeChat(miniProgramLaunch(extInfo))).setup().get();
			Intent started = shadowOf(entry).getNextStartedActivity();
			System.out.println("started: " + started.getComponent().getClassName()
					+ " wx_arguments=" + started.getStringExtra("wx_arguments")
					+ " entry finishing=" + entry.isFinishing());
		}
		if (code != null) {
			Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(login(code))).setup();
			// Prints every broadcast recorded in this run with each extra as key=value, e.g. the
			// login result's code.
			for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
				Bundle extras = broadcast.getExtras();
				StringBuilder text = new StringBuilder("broadcast: " + broadcast.getAction());
				for (String key : extras.keySet()) {
					text.append(' ').append(key).append('=').append(extras.get(key));
				}
				System.out.println(text);
			}
		}
	}
}
