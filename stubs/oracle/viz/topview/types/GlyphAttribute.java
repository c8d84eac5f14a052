/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the expand and collapse glyphs a node shows.
 */
package oracle.viz.topview.types;

public class GlyphAttribute
{
    public static final String GLYPH_NONE = "GLYPH_NONE";
    public static final String GLYPH_PLUS = "GLYPH_PLUS";
    public static final String GLYPH_MINUS = "GLYPH_MINUS";
}
