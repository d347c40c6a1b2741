/*
 * An image cut into frames of frameWidth by frameHeight, read left to right and top to bottom, with
 * the frame sequence, the index into it and the position where the frame is drawn.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class SpriteSheet {

	public Image image;
	public int frameWidth;
	public int frameHeight;
	/**
	 * The top left corner of each frame in the image.
	 */
	public int[] frameX;
	public int[] frameY;
	public int[] sequence;
	public int frameIndex = 0;
	public int x;
	public int y;

	static {
		MultiME.classLoaded("gj");
	}

	public SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		int columns = image.getWidth() / frameWidth;
		int count = columns * (image.getHeight() / frameHeight);
		frameX = new int[count];
		frameY = new int[count];
		for (int i = 0; i < count; i++) {
			frameX[i] = (i % columns) * frameWidth;
			frameY[i] = (i / columns) * frameHeight;
		}
	}

	public void moveTo(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
