/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the keys of a link's attributes.
 */
package oracle.viz.topview.types;

public class LinkAttribute
{
    public static final String DRAWARROW = "DRAWARROW";
}
