/*
 * Runs IconCreator.main on a PNG path inside a JUnit temporary folder and checks for the file
 * named path plus ".ico" beside it, decoded with Commons Imaging. One test checks the icon's size
 * and that opaque and transparent pixels survive; the others expect no icon for absent or
 * non-image input.
 */
package com.dralelin.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.apache.commons.imaging.Imaging;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IconCreatorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesStretchedIconKeepingTransparency() throws Exception {
		// New ARGB pixels start at zero, so only the left 20 columns become opaque red and the
		// right half stays fully transparent.
		BufferedImage png = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				png.setRGB(x, y, 0xFFFF0000);
			}
		}
		File input = folder.newFile("logo.png");
		ImageIO.write(png, "png", input);
		IconCreator.main(new String[] { input.getPath() });
		BufferedImage ico = Imaging.getBufferedImage(new File(folder.getRoot(), "logo.png.ico"));
		assertEquals(64, ico.getWidth());
		assertEquals(64, ico.getHeight());
		// Stretching 40x20 to 64x64 maps (10,60) back near (6,18), inside the red half, and (54,3)
		// near (33,0), in the transparent half, whose alpha is 0.
		assertEquals(0xFFFF0000, ico.getRGB(10, 60));
		assertEquals(0, ico.getRGB(54, 3) >>> 24);
	}

	@Test
	public void missingInputWritesNoIcon() {
		File input = new File(folder.getRoot(), "missing.png");
		IconCreator.main(new String[] { input.getPath() });
		assertFalse(new File(folder.getRoot(), "missing.png.ico").exists());
	}

	@Test
	public void unreadableInputWritesNoIcon() throws Exception {
		File input = folder.newFile("text.png");
		Files.write(input.toPath(), "not an image".getBytes());
		IconCreator.main(new String[] { input.getPath() });
		assertFalse(new File(folder.getRoot(), "text.png.ico").exists());
	}
}
