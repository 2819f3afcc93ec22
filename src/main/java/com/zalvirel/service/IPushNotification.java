/*
 * Common contract that each platform push sender implements, returning that platform's own send
 * result.
 */
package com.zalvirel.service;

import com.zalvirel.model.Message;
import com.zalvirel.model.Notification;

public interface IPushNotification {
	public Object sendPushNotification(Notification notification,Message msg,
			String path, String password) throws Exception;
}
