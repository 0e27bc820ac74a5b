package parth.apps.gifimages;

/**
 * This class will be used to remove blank space from string
 */
public class SpaceRemover {

	/**
	 * Removes only U+0020 spaces; tabs and other whitespace are left in place.
	 */
	public static String removeSpaces(String s) {
		return s.replace(" ", "");
	}
}
