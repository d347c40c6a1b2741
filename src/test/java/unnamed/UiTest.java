/*
 * The custom-drawn items as the login form joins them: typing, focus, choices, commands, sprites.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import org.junit.Before;
import org.junit.Test;

public class UiTest {

	private LoginForm form;

	@Before
	public void openLoginForm() throws Exception {
		// Emptying the account leaves both fields blank when the form opens.
		AccountStore.nickname = "";
		AccountStore.password = "";
		AccountStore.rememberPassword = false;
		mainMenu();
		press(FIRE);
		form = waitFor(LoginForm.class);
	}

	private TextBox field(int index) {
		return (TextBox) form.container.getItem(index);
	}

	@Test
	public void multiTapTypesIntoTheFocusedField() throws Exception {
		// "#" makes the first letter upper case, giving "Hey"; each space waits out the tap, so 33
		// and 999 start new letters.
		type("#44 33 999");
		assertEquals("Hey", field(0).getText());
		// CLEAR deletes the last character.
		press(CLEAR);
		assertEquals("He", field(0).getText());
	}

	@Test
	public void upAndDownMoveTheFocusAndTheTyping() throws Exception {
		// Only the focused box is active, so typing goes to it.
		press(DOWN);
		assertEquals(1, form.container.focusIndex);
		assertTrue(field(1).active);
		assertFalse(field(0).active);
		type("2");
		assertEquals("a", field(1).getText());
		assertEquals("", field(0).getText());
		// Two UP presses from index 1 stop at 0.
		press(UP, UP);
		assertEquals(0, form.container.focusIndex);
		assertTrue(field(0).active);
	}

	@Test
	public void leftAndRightGoRoundTheChoices() {
		ChoiceGroup remember = (ChoiceGroup) form.container.getItem(2);
		// The remember choice starts at entry 1; RIGHT moves it to 0 and LEFT moves it back to 1.
		press(DOWN, DOWN, DOWN);
		assertEquals(1, remember.getSelectedIndex());
		press(RIGHT);
		assertEquals(0, remember.getSelectedIndex());
		press(LEFT);
		assertEquals(1, remember.getSelectedIndex());
	}

	@Test
	public void theMenuOfTheRightSoftKeyChoosesACommand() {
		// The menu opens at index 1; pressing RIGHT_SOFT again closes it (-1) and leaves the form
		// shown, while DOWN then FIRE picks Back.
		press(RIGHT_SOFT);
		assertEquals(1, form.commands.menuIndex);
		press(DOWN, DOWN, RIGHT_SOFT);
		assertEquals(-1, form.commands.menuIndex);
		assertSame(form, screen());
		press(RIGHT_SOFT, DOWN, FIRE);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void aSpriteStepsThroughTheFramesOfItsSheet() throws Exception {
		AnimatedSprite angry = AccountStore.getFrames(2);
		assertEquals(8, angry.sprite.frameX.length);
		// The frames sit 16 pixels apart on the sheet, so frame 7 starts at 16 * 7 = 112.
		assertEquals(16 * 7, angry.sprite.frameX[7]);
		int changes = 0;
		// Six waits of 110 ms give only one frame change, after which the current frame starts at
		// x = 16.
		for (int i = 0; i < 6; i++) {
			Thread.sleep(110);
			if (angry.animate()) {
				changes++;
			}
		}
		assertEquals(1, changes);
		assertEquals(16, angry.sprite.frameX[angry.sprite.sequence[angry.sprite.frameIndex]]);
	}
}
