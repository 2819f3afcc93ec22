/*
 * Shared values: the device-type codes the factory matches, the Android retry count and the
 * default iOS production flag.
 */
package com.zalvirel.util;

public class NotificationConstants {

	public static final Integer ANDROID_CODE = 100;
	public static final Integer IOS_CODE = 200;
	
	public static final Integer ANDROID_NO_OF_RETRIES = 2;
	public static final Integer IOS_NO_OF_THREADS = 500;
	
	public static final Boolean IOS_DEFAULT_PRODUCTION = true;
	
	
}
