/*
 * The public calls that no screen makes yet, on the running MIDlet's classes.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dream.buzzme2.Display;

public class PartsTest {

	/**
	 * Calling screen() loads Phone, whose static block starts the MIDlet once for the whole class.
	 */
	@BeforeClass
	public static void startThePhone() {
		assertNotNull(screen());
	}

	@Test
	public void accountStoreLoadsItsArtAndKeepsItsSettings() throws Exception {
		// These are the frame counts of sprites 0 to 8, in order.
		int[] frameCounts = { 3, 3, 8, 3, 4, 7, 3, 3, 4 };
		for (int i = 0; i < 9; i++) {
			assertEquals(frameCounts[i], AccountStore.getFrames(i).sprite.frameX.length);
		}
		assertNotNull(AccountStore.getRatingFill());
		assertNotNull(AccountStore.getRatingBorder());
		assertNotNull(AccountStore.getFadeImage());

		// The settings saved as false and 80 are read back over the true set just before.
		AccountStore.saveAccount();
		AccountStore.saveSettings(false, 80);
		AccountStore.notificationsOn = true;
		AccountStore.loadSettings();
		assertFalse(AccountStore.notificationsOn);
		assertEquals(80, AccountStore.maxMessageLength);

		try {
			RecordStore.deleteRecordStore("buzz");
		} catch (Exception e) {
		}
		// With the store deleted the check finds nothing; after creating it, the same check finds
		// it.
		AccountStore.checkBuzzStore();
		assertFalse(AccountStore.buzzStoreExists);
		RecordStore.openRecordStore("buzz", true).closeRecordStore();
		AccountStore.checkBuzzStore();
		assertTrue(AccountStore.buzzStoreExists);

		// The cleaning routine empties the statics, and the setup call restores the defaults: an
		// empty nickname, notifications on, length 50 and no buzz store.
		AccountStore.staticSuperCleaningRoutine();
		assertNull(AccountStore.nickname);
		AccountStore.staticClinitSuperClone();
		assertEquals("", AccountStore.nickname);
		assertTrue(AccountStore.notificationsOn);
		assertEquals(50, AccountStore.maxMessageLength);
		assertFalse(AccountStore.buzzStoreExists);
	}

	@Test
	public void base64ImagesDecodesWhatItEncodes() throws Exception {
		InputStream in = getClass().getResourceAsStream("/angry.png");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read()) {
			png.write(b);
		}
		// Encoding the PNG and decoding it again must give the same 128-pixel-wide image.
		Image image = Base64Images.decodeImage(new String(Base64Images.encodeBase64(png.toByteArray())));
		assertEquals(128, image.getWidth());
		// A string too short to be a whole image gives null rather than an exception.
		assertNull(Base64Images.decodeImage("iVBO=="));
	}

	@Test
	public void profileChoicesOfferTheirEntries() {
		ColorChoice colors = new ColorChoice(150);
		assertEquals(10, colors.choices.size());
		assertEquals(0xFF0000, ColorChoice.colorFor("Red"));
		// A name that is not among the choices gives colour 0.
		assertEquals(0, ColorChoice.colorFor("Purple"));
		AgeChoice ages = new AgeChoice(100);
		assertEquals(5, ages.choices.size());
		// LEFT on the first of the five age entries wraps round to the last.
		ages.onKeyPressed(LEFT, 2);
		assertEquals(" > 41", ages.choices.elementAt(ages.getSelectedIndex()));
	}

	@Test
	public void levelSliderStaysWithinOneToTen() {
		LevelSlider slider = new LevelSlider(104);
		// Twelve presses are more than the range needs, so the level must stop at 10 and then at
		// 1.
		for (int i = 0; i < 12; i++) {
			slider.onKeyPressed(RIGHT, 5);
		}
		assertEquals(10, slider.level);
		for (int i = 0; i < 12; i++) {
			slider.onKeyPressed(LEFT, 2);
		}
		assertEquals(1, slider.level);
	}

	@Test
	public void labeledIconItemPaintsTheSpinnerWhenSelected() {
		LabeledIconItem item = new LabeledIconItem("Fun", AccountStore.getFadeImage(), 3, 5, 100, new Spinner(110));
		assertEquals("Fun", item.getText());
		item.setPosition(10, 0);
		for (int selected = 0; selected < 2; selected++) {
			item.selected = selected == 1;
			// A new mutable image starts white, so the pixel read at column 7 of the middle row
			// shows the highlight only when the item is selected.
			Image image = Image.createImage(120, item.getHeight());
			item.paint(image.getGraphics());
			int[] pixel = new int[1];
			image.getRGB(pixel, 0, 1, 7, item.getHeight() / 2, 1, 1);
			assertEquals(item.selected ? 0x2a3faa : 0xffffff, pixel[0] & 0xffffff);
		}
	}

	@Test
	public void groupedItemHandsKeysToItsContent() {
		GroupedItem group = new GroupedItem("Title", 150, 100, false, false);
		TextBox second = new TextBox("B", 100, false, 10);
		group.content.append(new TextBox("A", 100, false, 10));
		group.content.append(second);
		// DOWN moves the focus to the second box, so the '2' that follows types "a" there.
		group.onKeyPressed(DOWN, 6);
		group.onKeyPressed('2', 0);
		assertEquals(1, group.content.focusIndex);
		assertTrue(group.focused);
		assertEquals("a", second.getText());
		assertEquals("Title", group.getTitle());
	}

	@Test
	public void presenceIsFromTheNicknameAtTheServerDomain() {
		AccountStore.nickname = "bob";
		PresenceElement presence = new PresenceElement();
		// The sender is built from the nickname at the server's domain; with no status child,
		// getStatus is null.
		assertEquals("bob@localhost", presence.attributes.get("from"));
		assertNull(presence.getStatus());
	}

	/**
	 * Polls for up to 40 times 50 ms for the given Displayable, then returns whatever is current.
	 */
	private static Displayable shown(Class<?> type) throws InterruptedException {
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Display.midlet);
		for (int wait = 0; wait < 40 && !type.isInstance(display.getCurrent()); wait++) {
			Thread.sleep(50);
		}
		return display.getCurrent();
	}

	@Test
	public void textInputScreenEditsInThePhonesNumberBox() throws Exception {
		// The count is held in an array so that the lambda can change it.
		final int[] actions = { 0 };
		TextInputScreen input = new TextInputScreen("Number", 100, false, 100, () -> actions[0]++);
		String[] typed = { "123", "999" };
		int[] commandTypes = { Command.OK, Command.BACK };
		for (int i = 0; i < 2; i++) {
			// Pressing '5' opens the phone's own TextBox; OK keeps "123", BACK drops "999", and
			// both go back to the main canvas and run the action.
			input.onKeyPressed('5', 0);
			javax.microedition.lcdui.TextBox box = (javax.microedition.lcdui.TextBox) shown(
					javax.microedition.lcdui.TextBox.class);
			box.setString(typed[i]);
			input.commandAction(new Command("", commandTypes[i], 1), box);
			assertEquals("123", input.getText());
			assertSame(Display.mainScreen, shown(ItemCanvas.class));
			assertEquals(i + 1, actions[0]);
		}
	}
}
