/*
 * Thrown when encoded data holds a character that its alphabet does not have.
 */
package unnamed;

import multime.MultiME;

public final class DecodeException extends Exception {

	static {
		MultiME.classLoaded("gq");
	}

	public DecodeException(String message) {
		super(message);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
