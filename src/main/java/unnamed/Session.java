/*
 * The one session with the chat server named by the MIDlet's settings Server-Host, Server-Port and
 * Server-Domain. login sends the nickname and password and the user's presence on a thread of its
 * own, then shows the status that the server answers with, or an Alert "Login Error" with the
 * reason, back to the login form.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import multime.MultiME;

import com.dream.buzzme2.Display;

public final class Session implements Runnable {

	public static String serverDomain;

	private static Session instance;

	private String host;

	private String port;

	static {
		MultiME.classLoaded("gv");
	}

	private Session() {
		host = Display.midlet.getAppProperty("Server-Host");
		port = Display.midlet.getAppProperty("Server-Port");
		serverDomain = Display.midlet.getAppProperty("Server-Domain");
	}

	public static Session getInstance() {
		if (instance == null) {
			instance = new Session();
		}
		return instance;
	}

	public final void login() {
		new Thread(this).start();
	}

	public final void run() {
		try {
			BaseConnection connection = new SocketStreamConnection(host, Integer.parseInt(port));
			Writer out = new OutputStreamWriter(connection.openOutput(), "UTF-8");
			Property auth = new Property(null, null);
			auth.type = "auth";
			auth.setAttribute("nickname", AccountStore.nickname);
			auth.setAttribute("password", AccountStore.password);
			auth.write(out);
			new PresenceElement().write(out);
			out.flush();
			Reader in = new InputStreamReader(connection.openInput(), "UTF-8");
			Property answer = Property.read(in, null);
			in.close();
			out.close();
			if (!(answer instanceof PresenceElement)) {
				throw new IOException(answer.getValue());
			}
			Display.setCurrent(new Alert("Status", AccountStore.nickname + ": " + ((PresenceElement) answer).getStatus(),
					new MainMenu()));
		} catch (Exception e) {
			String reason = e.getMessage() != null ? e.getMessage() : e.toString();
			Display.setCurrent(new Alert("Login Error", reason, new LoginForm("Login", 0, AccountStore.palette2)));
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
