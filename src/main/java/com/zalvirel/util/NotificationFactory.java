/*
 * Maps a device-type code to the shared sender for that platform.
 */
package com.zalvirel.util;

import com.zalvirel.service.IPushNotification;
import com.zalvirel.service.impl.AndroidNotification;
import com.zalvirel.service.impl.IOSNotification;

public class NotificationFactory {
		public static NotificationFactory notificationFactory = new NotificationFactory();
		public static NotificationFactory getInstance(){
			return notificationFactory;
		}
		private NotificationFactory(){}
		/**
		 * Codes are matched by Integer value, so 200 gives the iOS sender, 100 gives the Android
		 * sender and any other code gives null. A null code throws NullPointerException.
		 */
		public IPushNotification createNotification(Integer code) {
			IPushNotification iPushNotification = null;
			if(code.equals(NotificationConstants.IOS_CODE)) {
				iPushNotification = IOSNotification.getInstance();
			} else if(code.equals(NotificationConstants.ANDROID_CODE)) {
				iPushNotification =  AndroidNotification.getInstance();
			}
			return iPushNotification;
		}
}
