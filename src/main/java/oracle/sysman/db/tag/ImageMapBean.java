/*
 * Renders an HTML client-side image map and the img tag that uses it, written as raw text. render
 * first resolves the imageKey and hotAreas attributes into fields; each may be a BoundValue
 * evaluated against the rendering context. getHtml then reads those fields together with the name,
 * width, height and context path supplied through the setters. Every value placed inside an HTML
 * attribute passes through escapeAttribute.
 */
package oracle.sysman.db.tag;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.Vector;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.sysman.db.adm.util.HotArea;

public class ImageMapBean extends BaseMutableUINode
{
    /**
     * This namespace and local name are handed to the superclass constructor to identify this node
     * type.
     */
    protected static final String LOCALNAME = "imageMap";
    protected static final String NAMESPACE = "http://xmlns.oracle.com/oem/ui/beans";
    /**
     * Prefixed to the image src path, so with the empty default the src starts at "/dynamicImage".
     */
    String contextPath = "";
    /**
     * Filled by setupAttributes on each render with HotArea elements that getHtml reads; getHtml
     * fails at size() if it runs before any render has set it.
     */
    Vector hotAreas;
    /**
     * Key of the pre-rendered image, set on each render and written as the img query value.
     */
    String imageKey;
     /**
      * The HTML name of the image map.
      */
    String name = null;
     /**
      * The width of the image, written as the img width attribute if set.
      */
    String width = null;
     /**
      * The height of the image, written as the img height attribute if set.
      */
    String height = null;

    public ImageMapBean()
    {
        super(NAMESPACE, LOCALNAME);
    }

    /**
     * Set the context path of the webapp where the pre-rendered image is to
     * be found.
     */
    public void setContextPath(String contextpath)
    {
        contextPath = contextpath;
    }

    /**
     * Sets the name of the image map.
     */
    public void setName(String inname)
    {
        name = inname;
    }

    /**
     * Sets the width of the image.
     */
    public void setWidth(String outwidth)
    {
        width = outwidth;
    }

    /**
     * Sets the height of the image.
     */
    public void setHeight(String outheight)
    {
        height = outheight;
    }

    /**
     * Names the map name + "_map" and points the img's usemap at "#" + that same text, so the two
     * stay paired even when name is null and both read "null_map". setupAttributes must have run
     * first.
     */
    protected String getHtml()
    {
        StringBuffer strbuf = new StringBuffer();
        // create the map tag
        strbuf.append("<map name=\"");
        strbuf.append(escapeAttribute(name));
        strbuf.append("_map\">\n");

        // add an area tag for each hotarea
        int count = hotAreas.size();
        for (int i = 0; i < count; i++)
        {
            HotArea area = (HotArea)hotAreas.elementAt(i);
            // A rectangle becomes coords "x1,y1,x2,y2" for the near and far corners; for example
            // x=10.4, y=20.6, width=30, height=5 rounds to "10,21,40,26".
            if (area.isRectangle())
            {
                Rectangle2D rect = area.getRectangle();
                int ax = Math.round((float)rect.getX());
                int ay = Math.round((float)rect.getY());
                int ax2 = Math.round((float)(rect.getX() + rect.getWidth()));
                int ay2 = Math.round((float)(rect.getY() + rect.getHeight()));

                strbuf.append("<area shape=\"rect\" " + "coords=\"" + ax + "," + ay + "," + ax2 + "," + ay2 + "\"");
                strbuf.append("href=\"" + escapeAttribute(area.getURL()) + "\" ");
                strbuf.append("alt=\"" + escapeAttribute(area.getTooltip()) + "\" ");
                strbuf.append(">\n");
            }
            else
            {
                // Polygon vertices are written as rounded x,y pairs, and the first vertex is
                // repeated to close the shape, so the triangle (0,0),(10,0),(5,8) gives
                // "0,0,10,0,5,8,0,0". An empty vertex list throws at elementAt(0).
                Vector coords = area.getPolygon();
                strbuf.append("<area shape=\"poly\" " + "coords=\"");
                int ccount = coords.size();
                for (int j = 0; j < ccount; j++)
                {
                    Point2D pt0 = ((Point2D)coords.elementAt(j));
                    strbuf.append("" + (Math.round((float)pt0.getX())) + ",");
                    strbuf.append("" + (Math.round((float)pt0.getY())) + ",");
                }
                // to complete the explicit loop, end where you started
                Point2D pt = ((Point2D)coords.elementAt(0));
                strbuf.append("" + (Math.round((float)pt.getX())) + ",");
                strbuf.append("" + (Math.round((float)pt.getY())));
                strbuf.append("\" ");
                strbuf.append("href=\"" + escapeAttribute(area.getURL()) + "\" ");
                strbuf.append("alt=\"" + escapeAttribute(area.getTooltip()) + "\" ");
                strbuf.append(">\n");
            }
        }
        strbuf.append("</map>");
        // add the image tag
        strbuf.append("<img border=\"0\" ");
        // The width and height attributes are written only when a setter supplied a non-null
        // value; otherwise the browser uses the image's own size.
        if (width != null)
        {
            strbuf.append("width=\"");
            strbuf.append(escapeAttribute(width));
            strbuf.append("\" ");
        }
        if (height != null)
        {
            strbuf.append("height=\"");
            strbuf.append(escapeAttribute(height));
            strbuf.append("\" ");
        }
        strbuf.append("src=\"" + escapeAttribute(contextPath) + "/dynamicImage/database/util/prerend?img=");
        strbuf.append(escapeAttribute(imageKey));
        strbuf.append("\" usemap=\"#");
        strbuf.append(escapeAttribute(name));
        strbuf.append("_map\">");
        // now return the map
        return strbuf.toString();
    }

    /**
     * Throws RuntimeException if either attribute is missing or has the wrong type (String for
     * imageKey, Vector for hotAreas). The fields are assigned only after both checks pass, so a
     * failure leaves the previous values in place.
     */
    private void setupAttributes(RenderingContext renderCtx)
    {
        Object imageKey = null;
        Object sobj = getAttributeValue(Constants.IMAGE_KEY_ATTR);
        if (sobj instanceof BoundValue)
            imageKey = ((BoundValue)sobj).getValue(renderCtx);
        else
            imageKey = sobj;
        if (imageKey == null)
            throw new RuntimeException("imageKey not set");
        if (imageKey instanceof String == false)
            throw new RuntimeException("imageKey is not an instance of " + String.class.getName());

        Object hotAreas = null;
        sobj = getAttributeValue(Constants.HOTAREAS_ATTR);
        if (sobj instanceof BoundValue)
            hotAreas = ((BoundValue)sobj).getValue(renderCtx);
        else
            hotAreas = sobj;
        if (hotAreas == null)
            throw new RuntimeException("hotAreas not set");
        if (hotAreas instanceof Vector == false)
            throw new RuntimeException("hotAreas is not an instance of " + Vector.class.getName());

        this.imageKey = (String)imageKey;
        this.hotAreas = (Vector)hotAreas;
    }

    public void render(RenderingContext renderingcontext, UINode parent)
    throws IOException
    {
        // Must come before getHtml, which reads the fields filled here; an exception here stops
        // the render before anything is written.
        setupAttributes(renderingcontext);
        OutputMethod outputmethod = renderingcontext.getOutputMethod();
        outputmethod.writeRawText(getHtml());
    }

    /**
     * Replaces the five HTML-special characters so a value cannot end a quoted attribute; a"b
     * becomes a&quot;b. A null value becomes the text "null".
     */
    private static String escapeAttribute(Object value)
    {
        // String.valueOf turns null into the text "null" instead of throwing.
        String str = String.valueOf(value);
        StringBuffer buf = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            switch (c)
            {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
}
