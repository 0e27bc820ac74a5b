/*
 * Holds a public static string label that any code may reassign.
 */
package parth.apps.gifimages;

public class PublisherLabel {
	public static String label = "a c m e.";
}
