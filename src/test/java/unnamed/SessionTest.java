/*
 * Login over the network, against the server stand-in and against no server, and the XML of
 * Property.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

import server.ChatServer;

public class SessionTest {

	/**
	 * "44 33 999" types "hey" and "2" types the password "a"; then OK is chosen and the test waits
	 * for the alert.
	 */
	private static Alert login() throws Exception {
		AccountStore.nickname = "";
		AccountStore.password = "";
		mainMenu();
		press(FIRE);
		waitFor(LoginForm.class);
		type("44 33 999");
		press(DOWN);
		type("2");
		press(RIGHT_SOFT, FIRE);
		return waitFor(Alert.class);
	}

	private static String message(Alert alert) {
		return ((TextLabel) alert.container.getItem(0)).text;
	}

	@Test
	public void loginShowsTheStatusThatTheServerAnswers() throws Exception {
		// ChatServer answers "online" because the sender starts with "hey@" and the password is
		// not empty, and the alert shows "hey: online".
		final ServerSocket socket = new ServerSocket(SERVER_PORT, 1, InetAddress.getLoopbackAddress());
		Thread server = new Thread() {
			public void run() {
				try {
					ChatServer.serve(socket);
				} catch (Exception e) {
				}
			}
		};
		server.start();
		try {
			assertEquals("hey: online", message(login()));
		} finally {
			// Closing the socket makes serve's accept throw, which ends the server thread.
			socket.close();
		}
		press(LEFT_SOFT);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void withNoServerLoginShowsTheErrorAndReturnsToTheForm() throws Exception {
		// The port in SERVER_PORT was only probed and then closed, so nothing listens on it and
		// the connection is refused.
		assertEquals("Connection refused", message(login()));
		press(LEFT_SOFT);
		assertTrue(screen() instanceof LoginForm);
	}

	@Test
	public void aPresenceWithAStatusIsWrittenAndReadBack() throws Exception {
		Property presence = new Property(null, null);
		presence.type = "presence";
		presence.setAttribute("from", "a&b <c>@\"d\"");
		Property status = new Property(presence, null);
		status.type = "status";
		status.value = "away & busy";
		StringWriter xml = new StringWriter();
		presence.write(xml);
		// The leading space and the trailing element check that read skips blanks and stops after
		// one element; the ampersand, angle brackets and quotes must come back unchanged.
		Property read = Property.read(new StringReader(" " + xml + "<next/>"), null);
		assertTrue(read instanceof PresenceElement);
		assertEquals("away & busy", ((PresenceElement) read).getStatus());
		assertEquals("a&b <c>@\"d\"", read.attributes.get("from"));
	}
}
