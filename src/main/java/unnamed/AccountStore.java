/*
 * Keeps the account, the settings and shared display tables in static fields. The account is saved
 * in the record store "account" as four records: 1 the nickname, 2 the password (empty unless
 * remembered), 3 the remember flag and 4 the notification flag, with each flag stored as the text
 * "true" or "false". Only saveAccount creates the store or rebuilds its layout. loadAccount,
 * loadSettings and saveSettings act only when they find exactly four records, and otherwise leave
 * the fields as they are. Sprites and images load on first request and are then cached, and two
 * static routines reset or clear the fields.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

import multime.MultiME;

public final class AccountStore {

	static {
		MultiME.classLoaded("hd");
	}

	/**
	 * Cache for getFrames, with one slot per animation; a slot stays null until its image loads.
	 */
	private static AnimatedSprite[] frames = new AnimatedSprite[9];
	public static boolean notificationsOn = true;
	/**
	 * colorNames labels each entry of colors at the same index; both hold ten entries, so change
	 * them together.
	 */
	public static int colors[] = { 0, 0xFF0000, 0x860000, 0x1E90FF, 0x0000FF,
			0xFF1493, 0x9932CC, 0xFF4500, 0x32CD32, 0xFFD700 };
	public static String colorNames[] = { "Black", "Red", "Chocolate",
			"Dodgerblue", "Blue", "Deppink", "Darkorchid", "Orangered",
			"Limegreen", "Gold" };
	public static String[] emoticons = { "\b", ":((", "X(", "=)", ":*", ":(",
			":))", ":D", ":P" };
	public static String password = "";
	public static String nickname = "";
	public static boolean rememberPassword = false;

	private static Image ratingFillImage;
	private static Image ratingBorderImage;
	public static int maxRating = 5;
	public static int ratingCount = 5;
	public static int palette1[] = { 14441397, 16755168, 16759526 };
	public static int palette2[] = { 39371, 1163485, 4312548 }; // blue
	public static int palette3[] = { 14506933, 16755168, 16761065 }; // pink
	public static int palette4[] = { 2265820, 10473471, 11721215 };

	public static int palette5[] = { 9186992, 14916095, 15314431 };
	public static int palette6[] = { 13720075, 16737792, 16745779 };
	public static int palette7[] = { 7566315, 10131967, 11447807 };
	public static int palette8[] = { 10656641, 12367259, 13223087 };
	public static int palette9[] = { 15561984, 16760320, 16765542 };
	public static int palette10[] = { 395346, 527220, 2172035 }; // biru

	public static int maxMessageLength = 50;

	private static Image fadeImage;

	/**
	 * Builds the sprite for index 0 to 8 on the first call and returns the cached sprite
	 * afterwards. An index outside 0 to 8 throws ArrayIndexOutOfBoundsException from the null
	 * check, which sits outside the try. A failed load prints its trace, returns null and leaves
	 * the slot empty, so the next call tries again. In every case the sequence values stay below
	 * the first integer argument, for example 0 to 7 with 8 for angry.png.
	 */
	public static AnimatedSprite getFrames(int index) {
		if (frames[index] == null) {
			try {
				switch (index) {
				case 0: {
					frames[0] = new AnimatedSprite(MultiME.createImage(
							"/laughing.png", "hd"), 3, 1, new int[] { 0, 1, 0,
							1, 0, 1, 0, 1, 0, 1, 0, 2, 2, 2, 2, 2, 2 });
					break;
				}
				case 1: {
					frames[1] = new AnimatedSprite(MultiME.createImage(
							"/crying.png", "hd"), 3, 1, new int[] { 0, 0, 1, 1,
							2, 2, 1, 1 });
					break;
				}
				case 2: {
					frames[2] = new AnimatedSprite(MultiME.createImage(
							"/angry.png", "hd"), 8, 1, new int[] { 0, 0, 0, 0,
							0, 0, 1, 2, 3, 4, 5, 6, 7, 4, 5, 6, 6, 6, 6, 6, 6,
							6, 6, 6, 6, 6, 6, 6, 3, 2, 1 });
					break;
				}
				case 3: {
					frames[3] = new AnimatedSprite(MultiME.createImage(
							"/happy.png", "hd"), 3, 1, new int[] { 0, 0, 1, 1,
							2, 2, 1, 1 });
					break;
				}
				case 4: {
					frames[4] = new AnimatedSprite(MultiME.createImage(
							"/love.png", "hd"), 4, 1, new int[] { 0, 0, 1, 1,
							0, 0, 1, 1, 0, 0, 1, 1, 2, 2, 3, 3, 2, 2, 3, 3, 2,
							2, 3, 3, 2, 2, 3, 3 });
					break;
				}
				case 5: {
					frames[5] = new AnimatedSprite(MultiME.createImage(
							"/sad.png", "hd"), 7, 1, new int[] { 0, 0, 0, 0,
							0, 1, 0, 1, 0, 0, 0, 0, 0, 2, 2, 2, 2, 2, 3, 3, 3,
							3, 3, 3, 4, 5, 6, 4, 5, 6, 4, 5, 6, 4, 5, 6, 6 });
					break;
				}
				case 6: {
					frames[6] = new AnimatedSprite(MultiME.createImage(
							"/shock.png", "hd"), 3, 1, new int[] { 0, 0, 0, 0,
							0, 0, 0, 0, 0, 1, 2, 1, 2, 1 });
					break;
				}
				case 7: {
					frames[7] = new AnimatedSprite(MultiME.createImage(
							"/tickle.png", "hd"), 3, 1, new int[] { 0, 0, 0, 0,
							0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 1, 2, 1, 2, 1,
							2, 1, 2, 1, 1, 1, 1, 1 });
					break;
				}
				case 8: {
					frames[8] = new AnimatedSprite(MultiME.createImage(
							"/tongue.png", "hd"), 4, 1, new int[] { 0, 0, 0, 0,
							0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1,
							0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 3, 3, 3, 3, 3,
							3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 2 });
					break;
				}
				default:
					break;
				}
				return frames[index];
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return frames[index];
	}

	/**
	 * Reads records 1 and 3, and reads record 2 only when the flag is "true"; otherwise password
	 * keeps its current value. The store is opened without creating it, so a missing store or any
	 * other error is swallowed and leaves the fields unchanged.
	 */
	public static void loadAccount() {
		try {
			RecordStore store = MultiME.openRecordStore("account",
					false, "hd");
			if (store.getNumRecords() == 4) {
				nickname = new String(store.getRecord(1));
				rememberPassword = new String(store.getRecord(3))
						.equals("true");
				if (rememberPassword)
					password = new String(store.getRecord(2));
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Both values are set in memory even when the store is missing or writing fails.
	 * maxMessageLength is never stored. The flag reaches the store only as record 4 of a
	 * four-record store, so saveAccount must have created the store first.
	 */
	public static void saveSettings(boolean note, int maxMessage) {
		notificationsOn = note;
		RecordStore store = null;
		try {
			store = MultiME.openRecordStore("account",
					false, "hd");
			if (store.getNumRecords() == 4) {
				byte[] bytes = (notificationsOn ? "true" : "false").getBytes();
				store.setRecord(4, bytes, 0,
						bytes.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			closeAfterFailure(store, e);
		}
		maxMessageLength = maxMessage;
	}

	/**
	 * Takes notificationsOn from record 4; with no store or another record count, the current
	 * value stays.
	 */
	public static void loadSettings() {
		try {
			RecordStore store = MultiME.openRecordStore("account",
					false, "hd");
			if (store.getNumRecords() == 4) {
				notificationsOn = new String(store.getRecord(4))
						.equals("true");
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Creates the store if needed. With 4 records it overwrites records 1-3 and leaves record 4
	 * alone. Otherwise it makes the store anew and appends all four, which get IDs 1-4 in this
	 * order.
	 */
	public static void saveAccount() {
		byte[] nicknameBytes = null;
		byte[] passwordBytes = null;
		byte[] rememberBytes = null;
		RecordStore store = null;
		try {
			store = MultiME.openRecordStore("account",
					true, "hd");
			int recordCount = store.getNumRecords();
			// Overwrites in place, so the record IDs stay 1 to 4 and the notification flag in
			// record 4 is kept.
			if (recordCount == 4) {
				nicknameBytes = nickname.getBytes();
				store.setRecord(1, nicknameBytes, 0,
						nicknameBytes.length);
				// When the password is not to be remembered, an empty record replaces any password
				// saved earlier.
				passwordBytes = (rememberPassword ? password : "").getBytes();
				store.setRecord(2, passwordBytes, 0,
						passwordBytes.length);
				rememberBytes = (rememberPassword ? "true" : "false").getBytes();
				store.setRecord(3, rememberBytes, 0,
						rememberBytes.length);
			} else {
				// A store with some other record count is closed first, because
				// RecordStore.deleteRecordStore throws while the store is open, and is then
				// recreated empty.
				if (recordCount != 0) {
					store.closeRecordStore();
					RecordStore.deleteRecordStore("account");
					store = MultiME.openRecordStore("account", true, "hd");
				}
				nicknameBytes = nickname.getBytes();
				store.addRecord(nicknameBytes, 0,
						nicknameBytes.length);
				passwordBytes = (rememberPassword ? password : "").getBytes();
				store.addRecord(passwordBytes, 0,
						passwordBytes.length);
				rememberBytes = (rememberPassword ? "true" : "false").getBytes();
				store.addRecord(rememberBytes, 0,
						rememberBytes.length);
				// Record 4 takes the in-memory flag, so a setting changed before the first save is
				// kept.
				byte[] notifyBytes = (notificationsOn ? "true" : "false").getBytes();
				store.addRecord(notifyBytes, 0,
						notifyBytes.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			closeAfterFailure(store, e);
		}
	}

	/**
	 * A store that could not be opened is no failure to the savers; one that failed once open is
	 * reported and closed, so it can be opened or deleted again.
	 */
	private static void closeAfterFailure(RecordStore store, Exception e) {
		if (store != null) {
			e.printStackTrace();
			try {
				// If the store is already closed, as when saveAccount fails after closing it for
				// deletion, this close throws again; the error is ignored so the caller returns
				// normally.
				store.closeRecordStore();
			} catch (RecordStoreException closeError) {
			}
		}
	}

	/**
	 * Loads the image on the first call and caches it. A failed load is swallowed and returns
	 * null, and the next call tries again. getRatingBorder and getFadeImage work the same way, and
	 * getFadeImage also prints the failure.
	 */
	public static Image getRatingFill() {
		if (ratingFillImage == null) {
			try {
				ratingFillImage = MultiME.createImage("/rating_fill.png", "hd");
			} catch (IOException e) {
			}
		}
		return ratingFillImage;
	}

	public static Image getRatingBorder() {
		if (ratingBorderImage == null) {
			try {
				ratingBorderImage = MultiME
						.createImage("/rating_border.png", "hd");
			} catch (IOException e) {
			}
		}
		return ratingBorderImage;
	}

	public static Image getFadeImage() {
		if (fadeImage == null) {
			try {
				fadeImage = MultiME.createImage("/fade.png", "hd");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return fadeImage;
	}

	public static boolean accountLoaded = false;
	public static boolean buzzStoreExists = false;

	/**
	 * Sets buzzStoreExists by opening "buzz" without creating it and closing it at once. Only a
	 * not-found error clears the flag; other record-store errors leave it unchanged. The subclass
	 * catches must come before RecordStoreException, or Java rejects them as unreachable.
	 */
	public static void checkBuzzStore() {
		RecordStore store = null;
		try {
			store = MultiME.openRecordStore("buzz", false, "hd");
			store.closeRecordStore();
			buzzStoreExists = true;
		} catch (RecordStoreFullException e) {
		} catch (RecordStoreNotFoundException e) {
			buzzStoreExists = false;
		} catch (RecordStoreNotOpenException e) {
		} catch (RecordStoreException e) {
		}
	}

	/**
	 * Puts the listed fields back to their declared starting values and reports the class as
	 * loaded, as the static initializer does. The cached rating and fade images are not cleared
	 * here.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("hd");
		frames = new AnimatedSprite[9];
		notificationsOn = true;
		colors = new int[] { 0, 0xFF0000, 0x860000, 0x1E90FF, 0x0000FF,
				0xFF1493, 0x9932CC, 0xFF4500, 0x32CD32, 0xFFD700 };
		colorNames = new String[] { "Black", "Red", "Chocolate",
				"Dodgerblue", "Blue", "Deppink", "Darkorchid", "Orangered",
				"Limegreen", "Gold" };
		emoticons = new String[] { "\b", ":((", "X(", "=)", ":*", ":(",
				":))", ":D", ":P" };
		password = "";
		nickname = "";
		rememberPassword = false;
		maxRating = 5;
		ratingCount = 5;
		palette1 = new int[] { 14441397, 16755168, 16759526 };
		palette2 = new int[] { 39371, 1163485, 4312548 };
		palette3 = new int[] { 14506933, 16755168, 16761065 };
		palette4 = new int[] { 2265820, 10473471, 11721215 };
		palette5 = new int[] { 9186992, 14916095, 15314431 };
		palette6 = new int[] { 13720075, 16737792, 16745779 };
		palette7 = new int[] { 7566315, 10131967, 11447807 };
		palette8 = new int[] { 10656641, 12367259, 13223087 };
		palette9 = new int[] { 15561984, 16760320, 16765542 };
		palette10 = new int[] { 395346, 527220, 2172035 };
		maxMessageLength = 50;
		accountLoaded = false;
		buzzStoreExists = false;
	}

	/**
	 * Sets fields to false, zero or null and drops the cached images; the arrays and the sprite
	 * cache stay. While nickname is null, saveAccount fails inside its try until
	 * staticClinitSuperClone restores the field.
	 */
	public static void staticSuperCleaningRoutine() {
		notificationsOn = false;
		password = null;
		nickname = null;
		rememberPassword = false;
		ratingFillImage = null;
		ratingBorderImage = null;
		maxRating = 0;
		ratingCount = 0;
		maxMessageLength = 0;
		fadeImage = null;
		accountLoaded = false;
		buzzStoreExists = false;
	}

}
