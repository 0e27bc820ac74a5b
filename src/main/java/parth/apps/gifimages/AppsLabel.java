/*
 * Holds a public static string label that any code may reassign.
 */
package parth.apps.gifimages;

public class AppsLabel {
	public static String label = "a p p s.";
}
