/*
 * Opens a raw TCP stream through the MIDP generic connection framework and hands out its input and
 * output streams. The connection is opened once in the constructor, and both stream getters reuse
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import multime.MultiME;

public final class SocketStreamConnection extends BaseConnection {

	private StreamConnection connection = null;

	static {
		MultiME.classLoaded("et");
	}

	public SocketStreamConnection(String url, int port) throws IOException {
		super(url);
		StringBuffer buffer = new StringBuffer("socket://");
		buffer.append(url);
		buffer.append(":");
		buffer.append(port);
		connection = (StreamConnection) Connector.open(buffer.toString());
	}

	public final InputStream openInput() throws IOException {
		return connection.openInputStream();
	}

	public final OutputStream openOutput() throws IOException {
		return connection.openOutputStream();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("et");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
