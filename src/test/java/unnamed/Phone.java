/*
 * Starts the real MIDlet once in MicroEmulator, in this JVM, with the settings of app.jad pointed at
 * a free port of this machine, and presses keys on its main canvas as the phone does.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.microemu.app.Headless;

import com.dream.buzzme2.Display;

public final class Phone {

	public static final int FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, CLEAR = -8, UP = -1, DOWN = -2, LEFT = -3,
			RIGHT = -4;

	public static final int SERVER_PORT;

	static {
		try {
			ServerSocket probe = new ServerSocket(0);
			SERVER_PORT = probe.getLocalPort();
			probe.close();
			String settings = new String(Files.readAllBytes(Paths.get("app.jad")), "UTF-8");
			File jad = new File("target/test.jad");
			FileWriter out = new FileWriter(jad);
			out.write(settings.replaceAll("Server-Port: \\d+", "Server-Port: " + SERVER_PORT));
			out.close();
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--propertiesjad",
					jad.getPath(), "com.dream.buzzme2.ChatMIDlet" });
			waitFor(MainMenu.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static Item screen() {
		return Display.mainScreen.current;
	}

	/**
	 * Shows the main menu again, as its Back commands do, so that each test starts from it.
	 */
	public static MainMenu mainMenu() {
		return new MainMenu();
	}

	public static void press(int... keys) {
		for (int key : keys) {
			Display.mainScreen.keyPressed(key);
		}
	}

	/**
	 * Types each character of digits, and '*' and '#', as one key press; a space waits until the
	 * next press starts a new character.
	 */
	public static void type(String keys) throws InterruptedException {
		for (char key : keys.toCharArray()) {
			if (key == ' ') {
				Thread.sleep(1100);
			} else {
				press(key);
			}
		}
	}

	public static <T> T waitFor(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 100 && !type.isInstance(Display.mainScreen == null ? null : screen()); i++) {
			Thread.sleep(50);
		}
		return type.cast(screen());
	}
}
