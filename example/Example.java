// Sends one Android and one iOS notification through the library and prints what comes back.
// Run from the project's root; see README.md.
import com.zalvirel.model.Notification;
import com.zalvirel.util.NotificationConstants;
import com.zalvirel.util.PushNotificationUtil;

import java.util.HashMap;
import java.util.Map;

public class Example {

	public static void main(String[] args) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("alert", "Your order has shipped");
		data.put("badge", 1);

		Notification android = new Notification();
		android.setDeviceTypeCode(NotificationConstants.ANDROID_CODE);
		android.setId("example-registration-id");
		android.setData(data);
		System.out.println("Android: " + PushNotificationUtil.sendPushNotification(android, "example-gcm-key", null));

		Notification ios = new Notification();
		ios.setDeviceTypeCode(NotificationConstants.IOS_CODE);
		ios.setId("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
		ios.setData(data);
		System.out.println("iOS: " + PushNotificationUtil.sendPushNotification(ios, "stubs/stub.p12", "changeit"));
	}
}
