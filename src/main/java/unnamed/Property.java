/*
 * An XML element: its type (the tag), attributes, text value and child elements. write puts it on a
 * stream as XML; read takes the next element from one, a "presence" element as a PresenceElement.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import multime.MultiME;

public class Property {

	/**
	 * SPECIAL and ENTITIES are parallel: the character at index i is written as ENTITIES[i], so
	 * '<' at index 1 becomes "&lt;".
	 */
	private static final String SPECIAL = "&<>\"";

	private static final String[] ENTITIES = { "&amp;", "&lt;", "&gt;", "&quot;" };

	public String type;

	public String value;

	public Hashtable attributes;

	/**
	 * Null until the first child is added.
	 */
	public Vector children;

	static {
		MultiME.classLoaded("gw");
	}

	/**
	 * Adds the new element to the parent's children.
	 */
	public Property(Property parent, Hashtable attributes) {
		// A null map is replaced by an empty one, so setAttribute and write need no null check.
		this.attributes = attributes != null ? attributes : new Hashtable();
		if (parent != null) {
			if (parent.children == null) {
				parent.children = new Vector();
			}
			parent.children.addElement(this);
		}
	}

	public final void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public final void write(Writer out) throws IOException {
		// The tag comes from getType, so a subclass that overrides it writes its own tag.
		out.write("<" + getType());
		// Attributes come out in Hashtable enumeration order, so their order in the output is not
		// fixed.
		Enumeration names = attributes.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			out.write(" " + name + "=\"" + escape((String) attributes.get(name)) + "\"");
		}
		// An element with neither a value nor children is self-closed, for example <auth
		// nickname="a"/>.
		if (value == null && children == null) {
			out.write("/>");
			return;
		}
		out.write(">");
		if (value != null) {
			out.write(escape(value));
		}
		for (int i = 0; children != null && i < children.size(); i++) {
			((Property) children.elementAt(i)).write(out);
		}
		out.write("</" + getType() + ">");
	}

	/**
	 * Skips any text before the element; the end of the stream is an IOException.
	 */
	public static Property read(Reader in, Property parent) throws IOException {
		while (next(in) != '<') {
		}
		// The character read after '<' is the first character of the tag name.
		return readElement(in, parent, next(in));
	}

	/**
	 * ch is the first character of the tag name, after the '<'.
	 */
	private static Property readElement(Reader in, Property parent, int ch) throws IOException {
		StringBuffer name = new StringBuffer();
		// The name ends at any character up to and including ' ', or at '/' or '>'.
		while (ch > ' ' && ch != '/' && ch != '>') {
			name.append((char) ch);
			ch = next(in);
		}
		Hashtable attributes = new Hashtable();
		while (ch != '/' && ch != '>') {
			if (ch <= ' ') {
				ch = next(in);
				continue;
			}
			StringBuffer attribute = new StringBuffer();
			while (ch != '=') {
				attribute.append((char) ch);
				ch = next(in);
			}
			// The name runs up to '=' and is trimmed. The character after '=' is the opening quote
			// and also becomes the stop, so either quote style works: id="a&amp;b" gives "a&b".
			attributes.put(attribute.toString().trim(), readUntil(in, next(in)));
			ch = next(in);
		}
		// Only the name chooses the class. type is set afterwards, so the constructor does not see
		// it.
		Property property = "presence".equals(name.toString()) ? new PresenceElement(parent, attributes)
				: new Property(parent, attributes);
		property.type = name.toString();
		if (ch == '/') {
			// In "<x/>" this consumes the '>' that follows '/'.
			next(in);
			return property;
		}
		StringBuffer text = new StringBuffer();
		// All text between children goes into one buffer. A '<' followed by '/' ends the element;
		// any other '<' starts a child, which the constructor attaches to property.
		while (true) {
			ch = next(in);
			if (ch != '<') {
				text.append((char) ch);
			} else if ((ch = next(in)) == '/') {
				break;
			} else {
				readElement(in, property, ch);
			}
		}
		// The rest of the closing tag, its name included, is read up to '>' and dropped.
		readUntil(in, '>');
		String content = unescape(text.toString().trim());
		// Text that is only whitespace becomes null, so write self-closes the element again if it
		// has no children.
		property.value = content.length() > 0 ? content : null;
		return property;
	}

	private static int next(Reader in) throws IOException {
		int ch = in.read();
		// The end of the stream becomes an IOException, so every reading loop here ends either at
		// its stop character or by throwing.
		if (ch < 0) {
			throw new IOException("Connection closed");
		}
		return ch;
	}

	private static String readUntil(Reader in, int stop) throws IOException {
		StringBuffer text = new StringBuffer();
		for (int ch = next(in); ch != stop; ch = next(in)) {
			text.append((char) ch);
		}
		return unescape(text.toString());
	}

	private static String escape(String text) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			int special = SPECIAL.indexOf(text.charAt(i));
			buffer.append(special < 0 ? String.valueOf(text.charAt(i)) : ENTITIES[special]);
		}
		return buffer.toString();
	}

	private static String unescape(String text) {
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		while (i < text.length()) {
			// At each position the entities are tried from last to first. A match emits its
			// character and skips the whole entity, so "a&lt;b" gives "a<b"; text such as "&x;" is
			// copied unchanged.
			int special = ENTITIES.length - 1;
			while (special >= 0 && !text.startsWith(ENTITIES[special], i)) {
				special--;
			}
			if (special < 0) {
				buffer.append(text.charAt(i++));
			} else {
				buffer.append(SPECIAL.charAt(special));
				i += ENTITIES[special].length();
			}
		}
		return buffer.toString();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
