/*
 * Multi-tap phone text entry. Keys 0 to 9 and star each map to an entry of keyTable. Pressing the
 * same key again within a second replaces the character before the caret with the next character
 * of that entry. Pound cycles inputMode through 1 to 4, which drawCounter shows as abc, Abc, ABC
 * and 123. text and caretPos hold the content, while toggleEnabled and tickCursor drive focus and
 * caret blinking.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public abstract class TextEditor extends Item {
	/**
	 * Indexes 0 to 9 belong to the digit keys and index 10 to the star key. charIndex walks
	 * through an entry and wraps to its start after the last character.
	 */
	private String keyTable[] = { " 0\n'\"0",
			"`_.,?!1" + (char) 127 + "[]<>^~\\|&#1",
			"abc2" + (char) 196 + (char) 197 + (char) 192 + (char) 193
					+ (char) 194 + (char) 195 + (char) 198 + (char) 223
					+ (char) 199 + (char) 231 + (char) 228 + (char) 229
					+ (char) 224 + (char) 225 + (char) 226 + (char) 227
					+ (char) 230 + "2", "def3" + (char) 208 + (char) 200
					+ (char) 201 + (char) 202 + (char) 203 + (char) 232
					+ (char) 233 + (char) 234 + (char) 235 + "3",
			"ghi4" + (char) 204 + (char) 205 + (char) 206 + (char) 207
					+ (char) 236 + (char) 237 + (char) 238 + (char) 239 + "4",
			"jkl5" + (char) 160 + (char) 156 + (char) 183 + (char) 173
					+ (char) 180 + (char) 184 + (char) 247 + (char) 177
					+ (char) 185 + (char) 178 + (char) 179 + (char) 176
					+ (char) 186 + (char) 170 + (char) 168 + (char) 172
					+ (char) 175 + (char) 189 + (char) 188 + (char) 190 + "5",
			"mno6" + (char) 209 + (char) 241 + (char) 324 + (char) 210
					+ (char) 211 + (char) 212 + (char) 213 + (char) 214
					+ (char) 216 + (char) 246 + (char) 248 + (char) 242
					+ (char) 243 + (char) 244 + (char) 245 + (char) 240 + "6",
			"pqrs7" + (char) 164 + (char) 163 + (char) 162 + (char) 165
					+ (char) 167 + (char) 169 + (char) 174 + (char) 191
					+ (char) 161 + (char) 181 + (char) 254 + (char) 187
					+ (char) 171 + (char) 166 + (char) 182 + "7",
			"tuv8" + (char) 217 + (char) 218 + (char) 219 + (char) 249
					+ (char) 250 + (char) 251 + (char) 252 + "8",
			"wxyz9" + (char) 65475 + (char) 65431 + (char) 65475
					+ (char) 65437 + "9\t", ":;@/-+(){}$%*=\n" };

	private int clearKeyCode = -8;
	private boolean capsPending = false;
	protected int maxLength = 500;
	protected int caretPos = 0;
	private int charIndex = -1;
	private long lastKeyTime = 0;
	private int lastKeyIndex;
	/**
	 * 1 is lower case, 2 gives one capital and then lower case, 3 is upper case, and 4 inserts the
	 * last character of each entry.
	 */
	private int inputMode = 1;
	protected String text = "";
	protected int padding;
	private int baselineY;
	boolean cursorVisible;
	/**
	 * True while the editor has the focus; toggleEnabled flips it.
	 */
	protected boolean active = false;
	protected int charWidthBar;
	protected Font font;
	protected int bgColor = 13453312;
	public String title;
	private boolean locked = false;
	public boolean enabled = true;
	private int blinkCounter;
	public Font titleFont = Font.getDefaultFont();
	public int cursorColor = 3881272;

	static {
		MultiME.classLoaded("hb");
	}

	public TextEditor(String titleText, int itemWidth) {
		title = titleText;
		width = itemWidth;
		padding = 4;
		font = Font.getDefaultFont();
		charWidthBar = font.charWidth('|');
		// The height is the baseline plus 6, doubled when a title is set: a baseline of 12 gives
		// 18, or 36 with a title.
		height = font.getBaselinePosition() + 2 + 4;
		if (title != null)
			height += height;
	}

	/**
	 * Fixes the editor in mode 4; the pound key is then ignored, so the mode cannot change.
	 */
	public final void lockInput() {
		locked = true;
		inputMode = 4;
	}

	protected ItemContainer container;

	public final void resetColor(int value) {
		bgColor = 0;
	}

	public void handleKeyPress(int keyCode, int action) {
		if (!enabled)
			return;

		// A key code equal to clearKeyCode or its negation deletes the character before the caret.
		// This test runs first, so it applies even when locked or in mode 4.
		if (keyCode == clearKeyCode || keyCode == -clearKeyCode) {
			deleteChar();
			return;
		}

		if (keyCode == Canvas.KEY_POUND && !locked) {
			dirty = true;
			if (++inputMode > 4) {
				inputMode = 1;
			}
			return;
		}

		if ((keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) || keyCode == Canvas.KEY_STAR) {

			// handling key
			int index = -1;
			// Key codes 48 to 57 become indexes 0 to 9, and star becomes 10.
			if (keyCode == Canvas.KEY_STAR) {
				index = 10;
			} else {
				index = keyCode - Canvas.KEY_NUM0;
			}

			// charIndex advances before the timing test. Only the same-key branch uses the
			// advanced value; the other branches reset it to 0.
			charIndex++;
			if (charIndex >= keyTable[index].length()) {
				charIndex = 0;

			}

			// lastKeyTime starts at 0, so the first press always takes the slower branch and
			// inserts a new character.
			if (System.currentTimeMillis() - lastKeyTime < 1000) {
				if (inputMode == 4) {
					if (index == 42) {
						return;
					} else {
						insertChar(keyTable[index].charAt(keyTable[index]
								.length() - 1));
					}
				} else if (lastKeyIndex == index) {
					char tmp = applyCase(keyTable[index].charAt(charIndex));
					if (caretPos > 0) {
						text = text.substring(0, caretPos - 1) + tmp
								+ text.substring(caretPos);
					}
					lastKeyIndex = index;
				} else {
					charIndex = 0;
					lastKeyIndex = index;
					if (capsPending && inputMode == 2) {
						inputMode = 1;
						capsPending = false;
					}
					insertChar(applyCase(keyTable[index].charAt(0)));
				}

			} else {
				if (inputMode == 4) {
					insertChar(keyTable[index].charAt(keyTable[index].length() - 1));
				} else {
					charIndex = 0;
					if (capsPending && inputMode == 2) {
						inputMode = 1;
						capsPending = false;
					}
					insertChar(applyCase(keyTable[index].charAt(0)));
				}
				lastKeyIndex = index;
			}

			lastKeyTime = System.currentTimeMillis();
			cursorVisible = true;
			dirty = true;
		}

	}

	private void insertChar(char ch) {
		// At maxLength the character is dropped without notice.
		if (text.length() < maxLength) {
			text = text.substring(0, caretPos) + ch
					+ text.substring(caretPos);
			caretPos++;
		}
	}

	private void deleteChar() {
		if (caretPos <= 0)
			return;
		if (!enabled)
			return;
		// caretPos is decremented before the second substring reads it, so "abc" with the caret at
		// 2 becomes "ac" with the caret at 1.
		text = text.substring(0, --caretPos) + text.substring(caretPos + 1);
	}

	/**
	 * Shows the caret at once after the text changed, and marks the editor for a repaint.
	 */
	public void refresh() {
		cursorVisible = active;
		dirty = true;
	}

	public final void deleteLastAndRefresh() {
		deleteChar();
		refresh();
	}

	/**
	 * While active, every fifth call flips the caret and returns true so the caller can repaint.
	 * Inactive calls leave the counter alone.
	 */
	public final boolean tickCursor() {
		if (active
				&& (blinkCounter = (blinkCounter + 1) % 5) == 0) {
			cursorVisible = !cursorVisible;
			return true;
		}
		return false;
	}

	/**
	 * Adding or subtracting ' ' (32) moves an ASCII letter between cases, and other characters
	 * pass through. Mode 2 sets capsPending so that the next new character reverts to mode 1.
	 */
	private char applyCase(char ch) {
		if (inputMode == 1) {
			if (ch >= 'A' && ch <= 'Z')
				ch = (char) (ch + ' ');
		} else {
			if (ch >= 'a' && ch <= 'z')
				ch = (char) (ch - ' ');
			if (inputMode == 2)
				capsPending = true;
		}
		return ch;
	}

	public final void drawCounter(int x, int y, Graphics g) {
		// Remaining capacity comes before the bar, for example "488|abc" with 12 of 500 characters
		// typed; the label ends 2 pixels right of x.
		String counter = "" + (maxLength - text.length()) + "|";
		String label;
		switch (inputMode) {
		case 1:
			label = counter + "abc";
			break;
		case 2:
			label = counter + "Abc";
			break;
		case 3:
			label = counter + "ABC";
			break;
		default:
			label = counter + "123";
		}
		g.setFont(titleFont);
		baselineY = font.getBaselinePosition() + 2 + 2;
		g.setColor(cursorColor);
		g.drawString(label, x - titleFont.stringWidth(label) + 2, y + 1, 0);
	}

	public void toggleEnabled() {
		active = !active;
		cursorVisible = active;
		dirty = true;
	}

	public void paintTitle(Graphics g) {
		if (title != null) {
			g.setColor(7829367);
			g.setFont(font);
			g.drawString(title, x, y, 0);
		}
	}

	public final void setText(String newText) {
		text = newText;
		// The caret goes to the start, so typing after setText inserts before the existing text.
		caretPos = 0;
		dirty = true;
		refresh();
	}

	public final String getText() {
		return text;
	}

	public final void setContainer(ItemContainer itemcontainer) {
		container = itemcontainer;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("hb");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
