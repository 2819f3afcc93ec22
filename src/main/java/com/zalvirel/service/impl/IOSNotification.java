/*
 * Sends one iOS push with the javapns library. The Message is serialized to JSON, parsed into an
 * APNs payload, and pushed to the device token held in the notification's id. The path and
 * password name the keystore and its password, and the production flag chooses between production
 * and sandbox servers. getInstance hands out a shared instance.
 */
package com.zalvirel.service.impl;

import com.zalvirel.model.Message;
import com.zalvirel.model.Notification;
import com.zalvirel.service.IPushNotification;
import com.zalvirel.util.AppUtil;

import javapns.Push;
import javapns.communication.exceptions.KeystoreException;
import javapns.notification.PushNotificationPayload;
import javapns.notification.PushedNotifications;

import org.apache.log4j.Logger;
import org.json.JSONException;

public class IOSNotification implements IPushNotification {

	private final static Logger LOG = Logger.getLogger(IOSNotification.class);
	private IOSNotification(){}
	private static IOSNotification iosNotification=new IOSNotification();
	public static IOSNotification getInstance(){
		if(iosNotification==null){
			iosNotification= new IOSNotification();
		}
		return iosNotification;
	}
	@Override
	public Object sendPushNotification(Notification notification,Message msg,
			String path, String password) throws Exception {
		PushedNotifications notifications = null ;
		if(notification!= null) {
			String deviceToken = notification.getId();
			String dataString = AppUtil.convertObjectToJson(msg);
			try {
				// post a notification
				PushNotificationPayload payload = PushNotificationPayload.fromJSON(dataString);
				LOG.debug("Path**"+path);
				LOG.debug("deviceToken"+deviceToken);
				// The production flag is unboxed to a boolean here, so it must not be null;
				// PushNotificationUtil fills in a default before calling.
				notifications = Push.payload(payload, path,password, notification.getIsProduction(), deviceToken);

			} catch (JSONException jsonEx) {
				LOG.error(jsonEx.getMessage(),jsonEx);
			} catch (KeystoreException keyEx) {
				LOG.error(keyEx.getMessage(),keyEx);
			}
		}
		LOG.debug("IOS Push Notification Sent ");
		return notifications;
	}
}
