/*
 * Converts between bytes and a Base64 variant that uses '_' where standard Base64 uses '/', and
 * that neither writes nor accepts '=' padding. encodeBase64 walks the input in 3-byte groups
 * through the shared alphabet table. decodeImage maps characters to values arithmetically and
 * passes the decoded bytes to the platform image decoder.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class Base64Images {

	static {
		MultiME.classLoaded("eu");
	}

	/**
	 * The index is the 6-bit value: position 62 is '+' and 63 is '_', matching the branches in
	 * decodeImage.
	 */
	private static byte[] alphabet = {(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
			(byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P',
			(byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y',
			(byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h',
			(byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q',
			(byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z',
			(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8',
			(byte) '9', (byte) '+', (byte) '_',

	};

	// Encodes without padding characters.
	public static byte[] encodeBase64(byte[] input) {
		// Output length is ceil(8n/6) with no padding. For example, 4 input bytes give (32+5)/6 =
		// 6 characters: 4 for the full group and 2 for the leftover byte.
		byte[] output = new byte[(input.length * 8 + 5) / 6];
		int base64Buffer = 0;
		// groups counts the complete 3-byte groups; modulus is the 0, 1 or 2 trailing bytes
		// handled after the loop.
		int groups = input.length / 3;

		int modulus = input.length % 3;
		int i = 0, j = 0;
		for (int loop = 0; loop < groups; loop++) {
			base64Buffer = input[i++] & 0xff;
			output[j++] = alphabet[base64Buffer >> 2];

			base64Buffer = (base64Buffer & 0x03) << 4;
			base64Buffer |= (input[i++] & 0xff) >> 4 & 0x0f;
			output[j++] = alphabet[base64Buffer];

			// The third symbol takes the low 4 bits of the second byte above the top 2 bits of the
			// third; the fourth symbol is the third byte's low 6 bits.
			base64Buffer = (input[i - 1] & 0x0F) << 2;
			base64Buffer |= (input[i++] & 0xFF) >> 6 & 0x0f;
			output[j++] = alphabet[base64Buffer];

			base64Buffer = (input[i - 1] & 0x3F);
			output[j++] = alphabet[base64Buffer];
		}
		// A 1-byte tail yields 2 symbols and a 2-byte tail yields 3, so the output never contains
		// '='.
		if (modulus != 0) {
			base64Buffer = input[i++] & 0xff;
			output[j++] = alphabet[base64Buffer >> 2 & 0x3f];

			base64Buffer = (base64Buffer << 4) & 0x30;
			switch (modulus) {
			case 1:
				output[j++] = alphabet[base64Buffer];
				break;
			case 2:
				base64Buffer |= (input[i++] & 0xff) >> 4 & 0xf;
				output[j++] = alphabet[base64Buffer];

				base64Buffer = (input[i - 1] & 0xf) << 2;
				output[j++] = alphabet[base64Buffer];
				break;
			}
		}

		return output;
	}

	public static Image decodeImage(final String string) {
		if (string == null) {
			return null;
		}
		try {
			byte[] source = string.getBytes();
			int sourceLength = source.length;
			// Three bytes are allocated per four characters, which still fits a trailing partial
			// group: 6 characters give room for 4 bytes, and exactly 4 are decoded.
			int resultSize = (sourceLength * 3) >>> 2;
			byte[] data = new byte[resultSize];
			byte b = 0;
			byte sixBits = 0;
			byte pending = 0;
			int state = 0;
			int target = 0;

			for (int i = 0; i < sourceLength; i++) {
				b = source[i];
				if ('A' <= b && b <= 'Z') {
					sixBits = (byte) (b - 'A');
				} else if ('a' <= b && b <= 'z') {
					sixBits = (byte) (b - 'a' + 26);
				} else if ('0' <= b && b <= '9') {
					sixBits = (byte) (b - '0' + 52);
				} else if (b == '+') {
					sixBits = 62;
				} else if (b == '_') {
					sixBits = 63;
				} else {
					// Any other character, including '=' or whitespace, aborts decoding; the catch
					// below turns this into a null result.
					throw new DecodeException("Illegal character: " + b);
				}

				// state cycles 0 to 3, so every four symbols produce three bytes. Each symbol's
				// bits are split between the byte being completed and pending, which carries the
				// leftover high bits into the next byte.
				switch (state++) {
				case 0:
					pending = (byte) (sixBits << 2);
					break;
				case 1:
					data[target++] = (byte) (pending | sixBits >> 4);
					pending = (byte) (sixBits << 4);
					break;
				case 2:
					data[target++] = (byte) (pending | sixBits >> 2);
					pending = (byte) (sixBits << 6);
					break;
				case 3:
					data[target++] = (byte) (pending | sixBits);
					state = 0;
					break;
				}
			}
			// Bytes the platform cannot turn into an image land in the same catch, so callers only
			// ever get an image or null.
			return Image.createImage(data, 0, data.length);
		} catch (Exception ex) {
			return null;
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eu");
		// Rebuilds the alphabet with the same 64 symbols after repeating the static block's
		// registration.
		alphabet = new byte[] {(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
				(byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P',
				(byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y',
				(byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h',
				(byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q',
				(byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z',
				(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8',
				(byte) '9', (byte) '+', (byte) '_',

		};
	}

	public static void staticSuperCleaningRoutine() {
	}
}
