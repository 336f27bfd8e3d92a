/*
 * Drives WXEntryActivity with intents built the way WeChat sends them and checks what it does with
 * each. A mini program launch must start the launcher activity with the launch's extInfo and hand
 * the same JSON to the UzWx.miniToApp callback. Login and mini program responses must come back as
 * one broadcast restricted to this package. A second intent must replace the one the activity
 * holds, and another kind of request must only close the entry. The intents come from the
 * WeChatExample helpers.
 */
package com.solnelio.student.wxapi;

import static com.solnelio.student.wxapi.WeChatExample.fromWeChat;
import static com.solnelio.student.wxapi.WeChatExample.login;
import static com.solnelio.student.wxapi.WeChatExample.miniProgramLaunch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void forgetCallback() {
		// miniToApp is a static field, so a callback set by one test would otherwise still be
		// installed in the next.
		UzWx.miniToApp = null;
	}

	@Test
	public void miniProgramOpensTheAppWithItsExtInfo() throws Exception {
		// A one-element array lets the anonymous callback store the JSON it receives, since
		// captured locals must be effectively final.
		JSONObject[] handed = new JSONObject[1];
		UzWx.miniToApp = new UzWx.Callback() {
			@Override
			public void success(JSONObject json, boolean remove) {
				handed[0] = json;
			}
		};
		// setup() takes the activity through create, start and resume, so the launch is already
		// handled when get() returns.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
				fromWeChat(miniProgramLaunch("{\"page\":\"home\"}"))).setup().get();

		Intent started = shadowOf(entry).getNextStartedActivity();
		assertEquals(EntranceActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
		// Flags are compared exactly, so any extra flag on the launch intent fails this check.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
		// The expected text wraps extInfo under app_params, e.g.
		// {"app_params":"{\"page\":\"home\"}"}; the same string must reach both the intent extra
		// and the callback.
		String arguments = new JSONObject().put("app_params", "{\"page\":\"home\"}").toString();
		assertEquals(arguments, started.getStringExtra("wx_arguments"));
		assertEquals(arguments, handed[0].toString());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void resultsAreBroadcastWithinThePackage() {
		Intent auth = lastBroadcastAfter(fromWeChat(login("auth-code")));
		// The default 0 passed to getIntExtra makes a missing type extra fail, since 1 is
		// expected.
		assertEquals(1, auth.getIntExtra("type", 0));
		assertEquals("auth-code", auth.getStringExtra("code"));

		// Only extMsg and errStr are set; errCode keeps Java's default 0, which the broadcast is
		// expected to carry.
		WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
		resp.extMsg = "from-mini";
		resp.errStr = "done";
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		Intent mini = lastBroadcastAfter(fromWeChat(bundle));
		assertEquals(19, mini.getIntExtra("type", 0));
		assertEquals("from-mini", mini.getStringExtra("extMsg"));
		assertEquals("done", mini.getStringExtra("msg"));
		// The default -1 keeps a missing errCode extra from passing as 0.
		assertEquals(0, mini.getIntExtra("errCode", -1));
	}

	/**
	 * Builds an entry from the given intent and returns its one broadcast, after checking that the
	 * action is the package name plus .weixinshare, that it is limited to this package and that
	 * the entry is finishing.
	 */
	private Intent lastBroadcastAfter(Intent fromWeChat) {
		// The shadow application keeps every broadcast sent during the test, so it is cleared to
		// make the count of one cover only this entry.
		shadowOf(app).clearBroadcastIntents();
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		assertEquals(1, broadcasts.size());
		Intent broadcast = broadcasts.get(0);
		assertEquals(app.getPackageName() + ".weixinshare", broadcast.getAction());
		assertEquals(app.getPackageName(), broadcast.getPackage());
		assertTrue(entry.isFinishing());
		return broadcast;
	}

	@Test
	public void secondIntentIsHandledAndKept() {
		ActivityController<WXEntryActivity> entry =
				Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(login("first"))).setup();
		Intent second = fromWeChat(login("second"));
		// Delivers the second login to the same, already set-up activity through the new-intent
		// path.
		entry.newIntent(second);

		// assertSame requires the activity to keep the very intent it was given, so getIntent
		// returns the new one.
		assertSame(second, entry.get().getIntent());
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		// Only the latest broadcast is checked; the first login's broadcast stays earlier in the
		// list.
		assertEquals("second", broadcasts.get(broadcasts.size() - 1).getStringExtra("code"));
	}

	@Test
	public void otherRequestClosesTheEntryAndStartsNothing() {
		// A request of a kind the other tests do not send; the entry must finish without starting
		// anything.
		BaseReq req = new LaunchFromWX.Req();
		Bundle bundle = new Bundle();
		req.toBundle(bundle);
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(bundle)).setup().get();

		assertTrue(entry.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
