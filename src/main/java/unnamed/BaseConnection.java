/*
 * A connection to the server named by url, handing out one input and one output stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import multime.MultiME;

public abstract class BaseConnection {

	protected String url;

	static {
		MultiME.classLoaded("gx");
	}

	public BaseConnection(String url) {
		this.url = url;
	}

	public abstract InputStream openInput() throws IOException;

	public abstract OutputStream openOutput() throws IOException;

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
