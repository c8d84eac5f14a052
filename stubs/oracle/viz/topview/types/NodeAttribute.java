/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the keys of a node's attributes.
 */
package oracle.viz.topview.types;

public class NodeAttribute
{
    public static final String BACKGROUNDCOLOR = "BACKGROUNDCOLOR";
    public static final String STYLE = "STYLE";
    public static final String STYLE_NO_BORDER = "STYLE_NO_BORDER";
}
