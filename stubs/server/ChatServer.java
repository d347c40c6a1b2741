/*
 * Stand-in for the chat server, which is not part of this program. It listens on this machine,
 * reads the auth and presence elements that Session sends, and answers with a presence whose
 * status child is "online" when the presence is from the nickname that logged in with a password,
 * or else with an error element that gives the reason.
 * Start: java -cp target/classes server.ChatServer [port]   (5222 when no port is given)
 */
package server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import unnamed.Property;

public final class ChatServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 5222;
		serve(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
	}

	public static void serve(ServerSocket server) throws IOException {
		while (true) {
			Socket socket = server.accept();
			try {
				Reader in = new InputStreamReader(socket.getInputStream(), "UTF-8");
				Property auth = Property.read(in, null);
				Property presence = Property.read(in, null);
				String nickname = (String) auth.attributes.get("nickname");
				String from = (String) presence.attributes.get("from");
				Property reply = new Property(null, null);
				if (from.startsWith(nickname + "@") && ((String) auth.attributes.get("password")).length() > 0) {
					reply.type = "presence";
					reply.setAttribute("from", from);
					Property status = new Property(reply, null);
					status.type = "status";
					status.value = "online";
				} else {
					reply.type = "error";
					reply.value = "Not logged in as " + from;
				}
				Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
				reply.write(out);
				out.flush();
			} catch (IOException e) {
				System.err.println(e);
			}
			socket.close();
		}
	}
}
