/*
 * Checks the effect package's pixel results on tiny bitmaps, with native graphics so that drawing
 * and pixel reads are real. SketchEffect and LineArtEffect run on a bitmap with one vertical edge
 * and are read along its middle row. The BitmapUtils and ColorUtils tests use hand-picked colours
 * and sizes, and the asserts carry the worked expected values.
 */
package com.bramerel.square.star.sketch.photos.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The effect package's public calls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

	static final int LIGHT = Color.rgb(200, 200, 200);

	/** A 9x3 bitmap, light grey on its left third and dark grey elsewhere: one edge at x = 3. */
	static Bitmap edge() {
		// Columns 0 to 2 are grey 200 and columns 3 to 8 are grey 100, so the step lies between x
		// = 2 and x = 3.
		Bitmap bitmap = Bitmap.createBitmap(9, 3, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(100, 100, 100));
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 3; x++) {
				bitmap.setPixel(x, y, LIGHT);
			}
		}
		return bitmap;
	}

	static int red(Bitmap bitmap, int x) {
		// Row 1 is the middle row, away from the top and bottom borders; the image is grey, so the
		// red channel stands for all three.
		return Color.red(bitmap.getPixel(x, 1));
	}

	@Test
	public void sketchDrawsPencilStrokesAtEdgesOnly() {
		Bitmap photo = edge();
		SketchEffect effect = new SketchEffect();
		effect.setStrength(2);
		Bitmap sketch = effect.apply(photo);
		// The photo's pixel is unchanged, so apply returns a new bitmap instead of drawing in
		// place.
		assertEquals(LIGHT, photo.getPixel(0, 0));
		// Flat areas turn to near-white paper; the dark side of the edge gets a pencil stroke.
		assertTrue(red(sketch, 0) > 250);
		assertTrue(red(sketch, 8) > 250);
		// x = 3 is the first dark column, right beside the step; x = 0 and x = 8 lie in flat
		// areas.
		assertTrue(red(sketch, 3) < 200);
	}

	@Test
	public void lineArtDarkensTheEdgeAndKeepsFlatAreasWhite() {
		LineArtEffect effect = new LineArtEffect();
		// Radius 1 keeps the darkened line one column wide: x = 3 is dark while x = 4 is white
		// again.
		effect.setRadius(1);
		Bitmap lines = effect.apply(edge());
		assertTrue(red(lines, 8) > 250);
		assertTrue(red(lines, 3) < 200);
		assertTrue(red(lines, 4) > 250);
	}

	@Test
	public void grayscaleWeighsTheChannels() {
		int[] pixels = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
		// toGrayscale rewrites the array in place. The expected values show unequal channel
		// weights: pure red gives 27, green 150 and blue 76, while white stays 255.
		LineArtEffect.toGrayscale(pixels, 2, 2);
		assertArrayEquals(new int[] {Color.rgb(27, 27, 27), Color.rgb(150, 150, 150), Color.rgb(76, 76, 76), Color.WHITE}, pixels);
	}

	@Test
	public void saturationScaleBands() {
		int[] values = {-5, 0, 1, 20, 21, 50, 51, 80, 81};
		// The bands, read from the expected scales, are 2.0 for values up to 0 (negatives
		// included), 2.4 for 1 to 20, 2.8 for 21 to 50, 3.4 for 51 to 80 and 4.0 above 80; the
		// zero delta asks for exact floats.
		float[] scales = {2.0f, 2.0f, 2.4f, 2.4f, 2.8f, 2.8f, 3.4f, 3.4f, 4.0f};
		for (int i = 0; i < values.length; i++) {
			assertEquals("value " + values[i], scales[i], BitmapUtils.getSaturationScale(values[i]), 0f);
		}
	}

	@Test
	public void saturationMinusHundredTurnsRedGrey() {
		Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// At -100 the three channels come out equal, a grey; the last check shows the source stays
		// red, so a new bitmap is returned.
		int pixel = BitmapUtils.adjustSaturation(red, -100).getPixel(1, 1);
		assertEquals(Color.red(pixel), Color.green(pixel));
		assertEquals(Color.green(pixel), Color.blue(pixel));
		assertEquals(Color.RED, red.getPixel(1, 1));
	}

	@Test
	public void overlayFrameAndAlphaFillDrawOverTheBitmap() {
		Bitmap small = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		small.eraseColor(Color.BLUE);
		Bitmap target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// The 1x1 source shows up at the far corner (3, 3), so drawWithMode stretches it over the
		// whole 4x4 target.
		BitmapUtils.drawWithMode(small, target, PorterDuff.Mode.SRC_OVER);
		assertEquals(Color.BLUE, target.getPixel(3, 3));

		Bitmap clear = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		BitmapUtils.fillWithAlpha(clear, 50);
		// 50 percent of 255 is 127.5, and the result is 127, so the fraction is dropped.
		assertEquals(127, Color.alpha(clear.getPixel(2, 2)));

		// The frame covers the whole landscape bitmap, opaque as it is RGB_565.
		Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		BitmapUtils.applyFrame(RuntimeEnvironment.getApplication(), photo, android.R.drawable.star_big_on, PorterDuff.Mode.SRC_OVER);
		// Checking opposite corners shows the frame is stretched to 40x20 instead of drawn at its
		// own size.
		assertEquals(255, Color.alpha(photo.getPixel(0, 0)));
		assertEquals(255, Color.alpha(photo.getPixel(39, 19)));
	}

	@Test
	public void scaleDividesAndKeepsFactorsUpToOne() {
		Bitmap bitmap = Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888);
		// Factors of 1 or below hand back the same instance; larger factors divide both sides, so
		// 1000 / 2.5 = 400 and 750 / 2.5 = 300.
		assertSame(bitmap, BitmapUtils.scaleBitmap(bitmap, 1.0));
		assertSame(bitmap, BitmapUtils.scaleBitmap(bitmap, 0.5));
		Bitmap scaled = BitmapUtils.scaleBitmap(bitmap, 2.5);
		assertEquals(400, scaled.getWidth());
		assertEquals(300, scaled.getHeight());
	}

	@Test
	public void colorClampingAndBlending() {
		// Channels clamp to the range 0 to 255, and in-range values pass unchanged.
		assertEquals(255, ColorUtils.clampChannel(300));
		assertEquals(0, ColorUtils.clampChannel(-4));
		assertEquals(17, ColorUtils.clampChannel(17));
		// Opaque: the minimum of each channel.
		assertEquals(Color.rgb(10, 20, 5), ColorUtils.blendPixels(Color.rgb(10, 200, 30), Color.rgb(100, 20, 5)));
		// Half transparent over opaque white: the minimum is weighed with the white behind it.
		int blended = ColorUtils.blendPixels(Color.argb(128, 0, 0, 0), Color.WHITE);
		// For black at alpha 128 over white, each channel is min(0, 255) = 0 weighed 128/255 plus
		// 255 weighed 127/255, which gives 127, and the result is opaque.
		assertEquals(Color.argb(255, 127, 127, 127), blended);
	}
}
