// Stand-in for Google's GCM endpoint and Apple's APNs gateway, for the tests and the example on this machine;
// not the real services. GCM: HTTPS on 127.0.0.1:443, POST /gcm/send. APNs: TLS on 127.0.0.1:2195.
// Both serve TLS with the key in the PKCS12 file named by the first argument (password changeit).
// Run: java stubs/PushServers.java stubs/stub.p12
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.*;

public class PushServers {

	public static void main(String[] args) throws Exception {
		char[] password = "changeit".toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(args[0])) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		InetAddress local = InetAddress.getByName("127.0.0.1");

		AtomicInteger accepted = new AtomicInteger();
		HttpsServer gcm = HttpsServer.create(new InetSocketAddress(local, 443), 0);
		gcm.setHttpsConfigurator(new HttpsConfigurator(ssl));
		gcm.createContext("/gcm/send", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String auth = exchange.getRequestHeaders().getFirst("Authorization");
			System.out.println("GCM " + auth + " " + URLDecoder.decode(body, "UTF-8"));
			int status = 401;
			byte[] answer = "Unauthorized".getBytes(StandardCharsets.UTF_8);
			if (auth != null && auth.startsWith("key=") && auth.length() > 4) {
				status = 200;
				answer = ("id=0:" + accepted.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(status, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		gcm.start();

		ServerSocket apns = ssl.getServerSocketFactory().createServerSocket(2195, 50, local);
		while (true) {
			try (Socket socket = apns.accept()) {
				// The connection is closed once the client has been quiet for half a second.
				socket.setSoTimeout(500);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				// Enhanced format: command 1, id, expiry, token length, token, payload length, payload.
				while (in.read() == 1) {
					in.readInt();
					in.readInt();
					byte[] token = new byte[in.readUnsignedShort()];
					in.readFully(token);
					byte[] payload = new byte[in.readUnsignedShort()];
					in.readFully(payload);
					System.out.println("APNs " + HexFormat.of().formatHex(token) + " " + new String(payload, StandardCharsets.UTF_8));
				}
			} catch (SocketTimeoutException quiet) {
			} catch (IOException e) {
				System.out.println("APNs " + e);
			}
		}
	}
}
