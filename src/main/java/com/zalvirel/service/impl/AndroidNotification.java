/*
 * Sends one Android push through the GCM server library by copying the notification's non-null
 * data entries into a GCM message and returning the GCM Result. getInstance hands out a single
 * shared instance, which the factory uses. The gcmKey argument becomes the sender's API key, and
 * the password argument is not used.
 */
package com.zalvirel.service.impl;

import com.google.android.gcm.server.Result;
import com.google.android.gcm.server.Sender;
import com.zalvirel.model.Message;
import com.zalvirel.model.Notification;
import com.zalvirel.service.IPushNotification;
import com.zalvirel.util.NotificationConstants;

import java.io.IOException;

import org.apache.log4j.Logger;

public class AndroidNotification implements IPushNotification {

	private final static Logger LOG = Logger.getLogger(AndroidNotification.class);

	private AndroidNotification(){}
	private static AndroidNotification androidNotification=new AndroidNotification();
	public static AndroidNotification getInstance(){
		if(androidNotification==null){
			androidNotification= new AndroidNotification();
		}
		return androidNotification;
	}
		
	@Override
	public Object sendPushNotification(Notification notification,Message msg,
			String gcmKey, String password) throws Exception{
		Result result = null;
		if(notification!= null){
			Sender sender = new Sender(gcmKey);
			String registrationId = notification.getId();
			com.google.android.gcm.server.Message.Builder builder = new com.google.android.gcm.server.Message.Builder();
			// Each value is sent as its toString text, and null values are skipped, so a key
			// mapped to null does not appear in the message.
			for(String dataKey : notification.getData().keySet()) {
				if(notification.getData().get(dataKey) != null) {
					builder.addData(dataKey, notification.getData().get(dataKey).toString());
				}
			}
			com.google.android.gcm.server.Message message = builder.delayWhileIdle(false).build();
			try {
				LOG.debug("Sending Android Push Notification"+registrationId);
				// An IOException leaves result null, so the caller gets null when sending fails;
				// other exceptions propagate.
				result = sender.send(message, registrationId, NotificationConstants.ANDROID_NO_OF_RETRIES);
			}catch(IOException ex) {
				LOG.error(ex.getMessage(),ex);
			}
			if(result != null) {
				LOG.debug("Android Push Notification Sent "+result.getErrorCodeName());
			}
			return result;
		}else {
			return result;
		}
	}
}
