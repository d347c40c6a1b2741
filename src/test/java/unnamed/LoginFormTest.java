/*
 * The jobs of the login form, opened from the main menu as the program opens it.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class LoginFormTest {

	/**
	 * Deleting the store throws when there is none, so the error is ignored; clearing the fields
	 * too keeps a remembered account from filling the form.
	 */
	@Before
	public void forgetTheAccount() {
		try {
			RecordStore.deleteRecordStore("account");
		} catch (Exception e) {
		}
		AccountStore.nickname = "";
		AccountStore.password = "";
		AccountStore.rememberPassword = false;
	}

	/**
	 * Entry 0 presses FIRE on the first menu entry, and entry 1 moves DOWN to the second first;
	 * both lead to a LoginForm.
	 */
	private LoginForm open(int entry) throws Exception {
		mainMenu();
		press(entry == 0 ? FIRE : DOWN, FIRE);
		return waitFor(LoginForm.class);
	}

	/**
	 * The alert's first item is the TextLabel that holds its message.
	 */
	private static String message(Item alert) {
		return ((TextLabel) ((Alert) alert).container.getItem(0)).text;
	}

	private static String text(LoginForm form, int index) {
		return ((TextBox) form.container.getItem(index)).getText();
	}

	@Test
	public void loginWithAnEmptyFieldAsksForBoth() throws Exception {
		LoginForm form = open(0);
		// Two presses of 4 give "h", so the password stays empty.
		type("44");
		// RIGHT_SOFT opens the command menu and FIRE picks the entry it opens on.
		press(RIGHT_SOFT, FIRE);
		assertEquals("Please fill Nickname and Password Field", message(screen()));
		press(LEFT_SOFT);
		assertSame(form, screen());
	}

	@Test
	public void aNicknameWithASpaceIsRefused() throws Exception {
		open(0);
		// 0 types a space between the two "h" letters, giving "h h".
		type("44 0 44");
		press(DOWN);
		type("2");
		press(RIGHT_SOFT, FIRE);
		assertEquals("Nickname must not contains any character beside a-z or A-Z or _", message(screen()));
	}

	@Test
	public void goodInputShowsTheNoticeAndSavesTheAccount() throws Exception {
		// This socket accepts a connection but never answers, so the login gets past the form and
		// waits.
		ServerSocket silent = new ServerSocket(SERVER_PORT, 1, InetAddress.getLoopbackAddress());
		// The store already holds one record, and after saving it holds four, with the password
		// "a" in record 2.
		RecordStore leftOver = RecordStore.openRecordStore("account", true);
		leftOver.addRecord(new byte[] { 'o' }, 0, 1);
		leftOver.closeRecordStore();
		LoginForm form = open(0);
		type("#44 33 999");
		press(DOWN);
		type("2");
		// DOWN reaches the remember choice and RIGHT changes it before OK.
		press(DOWN, RIGHT, RIGHT_SOFT, FIRE);
		assertTrue(screen() instanceof Notice);
		assertEquals("hey", AccountStore.nickname);
		RecordStore store = RecordStore.openRecordStore("account", false);
		assertEquals(4, store.getNumRecords());
		assertEquals("a", new String(store.getRecord(2)));
		store.closeRecordStore();
		// Closing the accepted connection ends the stream, which the form reports as "Connection
		// closed".
		Socket connection = silent.accept();
		connection.close();
		silent.close();
		assertEquals("Connection closed", message(waitFor(Alert.class)));
	}

	@Test
	public void rememberKeepsThePasswordForTheNextStart() throws Exception {
		// Pass 0 changes the remember choice with RIGHT and pass 1 leaves it; only pass 0 expects
		// the password back.
		for (int remember = 0; remember < 2; remember++) {
			forgetTheAccount();
			open(0);
			type("44");
			press(DOWN);
			type("2");
			press(DOWN);
			if (remember == 0) {
				press(RIGHT);
			}
			press(RIGHT_SOFT, FIRE);
			waitFor(Alert.class);
			// Clearing and re-running the static setup, then loading, acts like a new start that
			// reads the record store.
			AccountStore.staticSuperCleaningRoutine();
			AccountStore.staticClinitSuperClone();
			AccountStore.loadAccount();
			LoginForm form = open(0);
			assertEquals("h", text(form, 0));
			assertEquals(remember == 0 ? "a" : "", text(form, 1));
		}
	}

	@Test
	public void deleteRemovesTheCharacterBeforeTheCaret() throws Exception {
		LoginForm form = open(0);
		type("44 33");
		// "44 33" gives "he", and LEFT_SOFT deletes the "e".
		press(LEFT_SOFT);
		assertEquals("h", text(form, 0));
	}

	@Test
	public void backShowsTheMainMenu() throws Exception {
		open(0);
		// DOWN moves the open menu to its second command, which leads back to the main menu.
		press(RIGHT_SOFT, DOWN, FIRE);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void okInTheProfileModeOpensTheProfile() throws Exception {
		open(1);
		type("44");
		press(RIGHT_SOFT, FIRE);
		ProfileScreen profile = waitFor(ProfileScreen.class);
		assertEquals("Nickname: h", ((TextLabel) profile.container.getItem(0)).text);
		press(LEFT_SOFT);
		assertTrue(screen() instanceof MainMenu);
	}
}
