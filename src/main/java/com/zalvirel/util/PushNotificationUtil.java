/*
 * Entry point for sending one push. It picks the platform sender from the notification's
 * device-type code, wraps the notification data as the aps field of a Message, fills in the
 * production default and then sends.
 */
package com.zalvirel.util;

import com.zalvirel.model.Message;
import com.zalvirel.model.Notification;
import com.zalvirel.service.IPushNotification;

public class PushNotificationUtil {
	
	
	  public static Object sendPushNotification(Notification notification,
			  String keyPath, String password){
			Object result = null;
			if(notification != null){
				NotificationFactory notificationFactory = NotificationFactory.getInstance();
				IPushNotification iPushNotification = notificationFactory.createNotification(notification.getDeviceTypeCode());
				Message msg=new Message();
				msg.setAps(notification.getData());
				// Runs before dispatch so the iOS sender never receives a null production flag.
				setDefaultNotification(notification);
				if(iPushNotification != null) {
					try {
						result = iPushNotification.sendPushNotification(notification,msg, 
								keyPath, password);
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}

	private static void setDefaultNotification(
			Notification notification) {
		if(notification != null && notification.getIsProduction() == null){
			notification.setIsProduction(NotificationConstants.IOS_DEFAULT_PRODUCTION);
		}
	}

	
}
