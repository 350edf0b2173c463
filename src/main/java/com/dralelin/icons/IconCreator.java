/*
 * Reads the image file named by the first argument, scales it to 64 by 64 pixels and writes it as
 * an ICO file next to the input. Read and write failures are printed, not rethrown.
 */
package com.dralelin.icons;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageWriteException;
import org.apache.commons.imaging.Imaging;

public class IconCreator {

	public static void main(String[] args) {
		String inputFileName = args[0];
		File inputFile = new File(inputFileName);
		try {
			BufferedImage pngImage = ImageIO.read(inputFile);
			// ImageIO.read returns null instead of throwing when no installed reader recognizes
			// the file, so this turns that case into an IOException.
			if (pngImage == null) {
				throw new IOException("Cannot read image " + inputFile);
			}
			List<BufferedImage> icoImages = new ArrayList<BufferedImage>();
			icoImages.add(resizeImage(pngImage, 64, 64));
			// The suffix is added to the full name, so icons/app.png becomes icons/app.png.ico.
			File icoFile = new File(inputFile.getParentFile(), inputFile.getName() + ".ico");
			Imaging.writeImage(icoImages.get(0), icoFile, ImageFormats.ICO, null);
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final ImageWriteException e) {
			e.printStackTrace();
		}
	}
	
	private static BufferedImage resizeImage(BufferedImage originalImage, int width, int height){
		BufferedImage resizedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// The image is scaled to exactly width by height, so a non-square source is stretched
		// rather than cropped.
		resizedImage.getGraphics().drawImage(originalImage, 0, 0, width, height, null);
		
		return resizedImage;
	}
}
