/*
 * Stand-in for the runtime of the MultiME tool, which no registry serves: only the members that the
 * program calls, each handing on to the MIDP call that does the work.
 */
package multime;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MultiME {

	/**
	 * Every class reports its two-letter code when loaded; with one MIDlet there is nothing to
	 * keep apart, so nothing is recorded.
	 */
	public static void classLoaded(String code) {
	}

	public static Image createImage(String path, String code) throws IOException {
		return Image.createImage(path);
	}

	public static RecordStore openRecordStore(String name, boolean create, String code) throws RecordStoreException {
		return RecordStore.openRecordStore(name, create);
	}

	/**
	 * True only where the runtime itself took the command; with one MIDlet it takes none.
	 */
	public static boolean previewCommandAction(CommandListener listener, Command command, Displayable displayable) {
		return false;
	}
}
