/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the keys of a node label's attributes.
 */
package oracle.viz.topview.types;

public class LabelAttribute
{
    public static final String FONT = "FONT";
    public static final String SLICELENGTH = "SLICELENGTH";
    public static final String TRUNCLENGTH = "TRUNCLENGTH";
    public static final String TRUNCPOSITION = "TRUNCPOSITION";
    public static final String TRUNCPOSITION_SHOW_SPLIT = "TRUNCPOSITION_SHOW_SPLIT";
}
