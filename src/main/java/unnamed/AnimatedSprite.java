/*
 * An item that shows one frame of a sprite sheet and advances through a frame sequence at most
 * every 100 ms. Position, current frame index and frame geometry all live in the SpriteSheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class AnimatedSprite extends Item {

	private long lastFrameTime;

	SpriteSheet sprite = null;

	static {
		MultiME.classLoaded("ey");
	}

	public AnimatedSprite(Image image, int columns, int rows, int[] frameSequence) {
		// Frame width is the image width divided by columns, while frame height is the full image
		// height.
		width = image.getWidth() / columns;
		height = image.getHeight();
		sprite = new SpriteSheet(image, width, height);
		sprite.sequence = frameSequence;
	}

	public final void setPosition(int x, int y) {
		sprite.moveTo(x, y);
	}

	public final void paint(Graphics g) {
		g.drawRegion(sprite.image, sprite.frameX[sprite.sequence[sprite.frameIndex]],
				sprite.frameY[sprite.sequence[sprite.frameIndex]], sprite.frameWidth, sprite.frameHeight, 0, sprite.x,
				sprite.y, Graphics.TOP | Graphics.LEFT);
	}

	public final boolean animate() {
		if (System.currentTimeMillis() - lastFrameTime < 100) {
			return false;
		}
		lastFrameTime = System.currentTimeMillis();
		int previousFrame = sprite.sequence[sprite.frameIndex];
		sprite.frameIndex = (sprite.frameIndex + 1) % sprite.sequence.length;
		// Only report a change when the shown frame actually differs.
		if (previousFrame == sprite.sequence[sprite.frameIndex]) {
			return false;
		}
		return true;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ey");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
