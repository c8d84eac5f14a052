/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the kinds of content a node shows.
 */
package oracle.viz.topview.types;

public class ContentType
{
    public static final int GLYPH = 0;
    public static final int IMAGE = 1;
    public static final int LABEL = 2;
}
