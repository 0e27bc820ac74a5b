/*
 * Holds a public static string label that any code may reassign.
 */
package parth.apps.gifimages;

public class GifImagesLabel {
	public static String label = "g i f i m a g e s";
}
