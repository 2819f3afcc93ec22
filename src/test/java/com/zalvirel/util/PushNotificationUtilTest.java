/*
 * Drives PushNotificationUtil end to end, so these tests fail unless the servers that
 * stubs/with-stubs starts are listening. The return type follows the device code: a GCM Result for
 * 100 and javapns PushedNotifications for 200, while a refused key or keystore, a null
 * notification, or an unknown code gives null.
 */
package com.zalvirel.util;

import static org.junit.Assert.*;

import com.google.android.gcm.server.Result;
import com.zalvirel.model.Notification;

import java.util.HashMap;
import java.util.Map;

import javapns.notification.PushedNotifications;

import org.junit.Test;

/**
 * Sends through the GCM and APNs stand-ins that stubs/with-stubs starts.
 */
public class PushNotificationUtilTest {

	/**
	 * Leaves isProduction null, so each iOS send has to apply the default.
	 */
	private Notification notification(Integer code, String id, Map<String, Object> data) {
		Notification notification = new Notification();
		notification.setDeviceTypeCode(code);
		notification.setId(id);
		notification.setData(data);
		return notification;
	}

	@Test
	public void androidSendGivesGcmResultAndNullForRejectedKey() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("title", "Hi");
		data.put("count", 2);
		// The map keeps an entry whose value is null, and the send must still succeed with it.
		data.put("skipped", null);
		Result result = (Result) PushNotificationUtil.sendPushNotification(notification(100, "reg-1", data), "gcm-key", null);
		// The local GCM server answers id=0:<counter>, so an id starting with 0: shows the
		// response was parsed.
		assertTrue(result.getMessageId().startsWith("0:"));
		// An empty key leaves the Authorization header as bare key=, which the server rejects with
		// 401, and the util returns null instead of throwing.
		assertNull(PushNotificationUtil.sendPushNotification(notification(100, "reg-1", data), "", null));
	}

	@Test
	public void iosSendDefaultsToProductionAndNullForRejectedKeystore() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("alert", "Hello");
		data.put("badge", 3);
		// 64 hex digits, which decode to 32 token bytes.
		String token = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
		Notification notification = notification(200, token, data);
		PushedNotifications sent = (PushedNotifications) PushNotificationUtil.sendPushNotification(notification, "stubs/stub.p12", "changeit");
		assertEquals(1, sent.getSuccessfulNotifications().size());
		assertEquals("Hello", sent.get(0).getPayload().getPayload().getJSONObject("aps").getString("alert"));
		// Holds only because the send writes the default into the caller's own object.
		assertEquals(NotificationConstants.IOS_DEFAULT_PRODUCTION, notification.getIsProduction());
		// A wrong keystore password makes the send fail, and null comes back.
		assertNull(PushNotificationUtil.sendPushNotification(notification(200, token, data), "stubs/stub.p12", "wrong"));
	}

	@Test
	public void nullNotificationAndUnknownCodeGiveNull() {
		assertNull(PushNotificationUtil.sendPushNotification(null, "gcm-key", null));
		assertNull(PushNotificationUtil.sendPushNotification(notification(300, "reg-1", new HashMap<String, Object>()), "gcm-key", null));
	}
}
