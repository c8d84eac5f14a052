/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the keys of a topology view's attributes.
 */
package oracle.viz.topview.types;

public class TopologyAttribute
{
    public static final String ANTIALIAS = "ANTIALIAS";
}
