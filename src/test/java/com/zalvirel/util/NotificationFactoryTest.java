/*
 * Checks how the factory maps device codes to senders: 100 to Android, 200 to iOS, and any other
 * code to null.
 */
package com.zalvirel.util;

import static org.junit.Assert.*;

import com.zalvirel.service.impl.AndroidNotification;
import com.zalvirel.service.impl.IOSNotification;

import org.junit.Test;

public class NotificationFactoryTest {

	@Test
	public void createNotificationPicksSenderByCode() {
		NotificationFactory factory = NotificationFactory.getInstance();
		// assertSame requires the factory to return the shared singleton instances themselves, not
		// equal copies.
		assertSame(AndroidNotification.getInstance(), factory.createNotification(100));
		assertSame(IOSNotification.getInstance(), factory.createNotification(200));
		assertNull(factory.createNotification(300));
	}
}
