/*
 * Writes an HTML embed element whose src points at an SVG servlet under the context path, with the
 * graph's options passed as query parameters. On each render, setupAttributes copies a dozen
 * attributes into the public string fields, resolving BoundValues against the rendering context.
 * getHtml then turns the non-null fields into query parameters or tag attributes, and a request,
 * if one is set, adds the client locale. The context path, request, servlet context and plugin
 * flag come from setters and persist across renders, while the attribute-backed fields are
 * overwritten every time.
 */
package oracle.sysman.db.tag;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

/*
 * Renders a line graph as an embedded SVG document.
 */
public class LineGraphBean extends BaseMutableUINode
{
    protected static final String LOCALNAME = "lineGraph";
    protected static final String NAMESPACE = "http://xmlns.oracle.com/oem/ui/beans";
    /**
     * All twelve fields from here through preserveAspectRatio are reassigned from their attributes
     * on every render. A value written to them directly is therefore replaced, and becomes null
     * when its optional attribute is absent.
     */
    public String chartName = null;
    public String dataSrcKey = null;
    public String windowWidth = null;
    public String windowHeight = null;
    public String viewportWidth = null;
    public String viewportHeight = null;
    public String stacked = null;
    public String hideXLabels = null;
    public String legendColumns = null;
    public String legendPos = null;
    public String updateInterval = null;
    public String preserveAspectRatio = null;

    /**
     * Prefixed to "/console/database/util/SVG", so with the empty default the src starts at that
     * path.
     */
    public String contextPath = "";
    public boolean pluginEnabled = true;
    /**
     * Optional; while it is null, getHtml adds no locale parameters.
     */
    public HttpServletRequest m_request = null;
    public ServletContext m_servletContext = null;

     public LineGraphBean()
    {
        super(NAMESPACE, LOCALNAME);
    }

    /**
     * Constructs the html fragment used by this LineGraph
     */
    protected String getHtml()
    {
        // Builds the name attribute first, then the src, with dataSrc first and each optional
        // parameter only when non-null. For example, dataSrcKey "cpu", chartName "load" and
        // windowWidth "400" give
        // src=".../console/database/util/SVG?dataSrc=cpu&chartName=load&width=400". Each value
        // passes through escapeAttribute.
        StringBuffer strbuf = new StringBuffer();
        new Long(new Date().getTime()).toString();

        strbuf.append("<embed ");
        // chartName is used twice: here as the embed name and again below as the chartName query
        // parameter.
        if (chartName != null)
        {
            strbuf.append("name=\"");
            strbuf.append(escapeAttribute(chartName));
            strbuf.append("\" ");
        }
        strbuf.append("src=\"");
        strbuf.append(escapeAttribute(contextPath));
        strbuf.append("/console/database/util/SVG?");
        strbuf.append("dataSrc=");
        strbuf.append(escapeAttribute(dataSrcKey));
        if (chartName != null)
        {
            strbuf.append("&chartName=");
            strbuf.append(escapeAttribute(chartName));
        }
        // windowWidth and windowHeight travel to the servlet in the query string, while
        // viewportWidth and viewportHeight become the embed's own width and height further down.
        if (windowWidth != null)
        {
            strbuf.append("&width=");
            strbuf.append(escapeAttribute(windowWidth));
        }
        if (windowHeight != null)
        {
            strbuf.append("&height=");
            strbuf.append(escapeAttribute(windowHeight));
        }
        if (stacked != null)
        {
            strbuf.append("&stacked=");
            strbuf.append(escapeAttribute(stacked));
        }

        if(hideXLabels != null)
        {
            strbuf.append("&hideXLabels=");
            strbuf.append(escapeAttribute(hideXLabels));
        }

        if(preserveAspectRatio != null)
        {
            strbuf.append("&preserveAspectRatio=");
            strbuf.append(escapeAttribute(preserveAspectRatio));
        }

        if(legendColumns != null)
        {
            strbuf.append("&legendColumns=");
            strbuf.append(escapeAttribute(legendColumns));
        }

        if(legendPos != null)
        {
            strbuf.append("&legendPos=");
            strbuf.append(escapeAttribute(legendPos));
        }

        if(updateInterval != null)
        {
            strbuf.append("&updateInterval=");
            strbuf.append(escapeAttribute(updateInterval));
        }

        // The servlet API returns the server's default locale when the client names none. Locale
        // reports a missing part as an empty string rather than null, so language, country and
        // variant are each appended, possibly empty; en_US gives
        // "&language=en&country=US&variant=".
        if (m_request != null)
        {
            Locale loc = m_request.getLocale();
            if (loc.getLanguage() != null)
            {
                strbuf.append("&language=");
                strbuf.append(escapeAttribute(loc.getLanguage()));
            }
            if (loc.getCountry() != null)
            {
                strbuf.append("&country=");
                strbuf.append(escapeAttribute(loc.getCountry()));
            }
            if (loc.getVariant() != null)
            {
                strbuf.append("&variant=");
                strbuf.append(escapeAttribute(loc.getVariant()));
            }
        }

        // Closes the src value, then declares the content type as image/svg+xml on a new line.
        strbuf.append("\"\n");
        strbuf.append("type=\"image/svg+xml\"");
        if (viewportWidth != null)
        {
            strbuf.append(" width=\"");
            strbuf.append(escapeAttribute(viewportWidth));
            strbuf.append("\"");

        }
        if (viewportHeight != null)
        {
            strbuf.append(" height=\"");
            strbuf.append(escapeAttribute(viewportHeight));
            strbuf.append("\"");

        }
        strbuf.append(" pluginspage=\"http://www.adobe.com/svg/viewer/install/\"");

        strbuf.append(">\n");

        return strbuf.toString();
    }

    /**
     * Adds up the comma-separated integers in windowHeight, so "100,50" gives "150". A null
     * windowHeight makes StringTokenizer throw NullPointerException, and a token that is not a
     * plain integer, such as " 50" with a leading space, throws NumberFormatException.
     */
    protected String sumHeights()
    {
        int totalheight = 0;
        StringTokenizer st = new StringTokenizer(windowHeight, ",");
        int tokencount = st.countTokens();
        for (int i = 0; i < tokencount; i++)
        {
            String token = st.nextToken();
            int tokenheight = Integer.parseInt(token);
            totalheight += tokenheight;
        }
        String retstr = new Integer(totalheight).toString();
        return retstr;
    }

   /**
     * Set the context path of the webapp that serves the SVG output.
     */
    public void setContextPath(String contextpath)
    {
        contextPath = contextpath;
    }

    public void setPluginEnabled(boolean enable)
    {
        pluginEnabled = enable;
    }

    public void setRequest(HttpServletRequest req)
    {
        m_request = req;
    }

    public void setServletContext(ServletContext context)
    {
        m_servletContext = context;
    }

    /**
     * Returns the raw attribute, or for a BoundValue the value it yields for renderCtx, which may
     * itself be null.
     */
    private Object _getAttributeValue(RenderingContext renderCtx, AttributeKey key)
    {
        Object obj = getAttributeValue(key);
        if (obj instanceof BoundValue)
            return((BoundValue)obj).getValue(renderCtx);
        else
            return obj;
    }

    /**
     * A null value is allowed only when optional is true; otherwise it throws "<attribute name>
     * not set". A non-null value that is not a String throws whatever optional is.
     */
    private String _getStringAttributeValue(RenderingContext renderCtx,
                                            AttributeKey key,
                                            boolean optional)
    {
        Object str = _getAttributeValue(renderCtx, key);
        if (str == null)
        {
            if (optional)
                return null;
            else
                throw new RuntimeException(key.getAttributeName() + " not set");
        }
        else if (str instanceof String == false)
        {
            throw new RuntimeException(key.getAttributeName() + " is not an instance of " + String.class.getName());
        }
        else
            return (String)str;
    }

    /**
     * Only dataSrcKey is required, so a missing one aborts the render. Every other value may be
     * null and is then left out of the output.
     */
    private void setupAttributes(RenderingContext renderCtx)
    {
        chartName = _getStringAttributeValue(renderCtx,
                                             Constants.CHART_NAME_ATTR,
                                             true);
        
        dataSrcKey = _getStringAttributeValue(renderCtx,
                                              Constants.DATASRC_KEY_ATTR,
                                              false);
        windowWidth = _getStringAttributeValue(renderCtx,
                                               Constants.WINDOW_WIDTH_ATTR, 
                                               true);
        windowHeight = _getStringAttributeValue(renderCtx,
                                                Constants.WINDOW_HEIGHT_ATTR, 
                                                true);
        viewportWidth = _getStringAttributeValue(renderCtx, 
                                                 Constants.VIEWPORT_WIDTH_ATTR, 
                                                 true);
        viewportHeight = _getStringAttributeValue(renderCtx, 
                                                  Constants.VIEWPORT_HEIGHT_ATTR, 
                                                  true);
        stacked = _getStringAttributeValue(renderCtx, 
                                           Constants.STACKED_ATTR, 
                                           true);
        hideXLabels =   _getStringAttributeValue(renderCtx, 
                                                 Constants.HIDE_X_LABELS_ATTR, 
                                                 true);
        preserveAspectRatio = _getStringAttributeValue(renderCtx, 
                                                       Constants.PRESERVE_ASPECT_RATIO_ATTR, 
                                                       true);

        legendColumns = _getStringAttributeValue(renderCtx, 
                                                 Constants.LEGEND_COLUMNS_ATTR, 
                                                 true);
        
        legendPos = _getStringAttributeValue(renderCtx,
                                             Constants.LEGEND_POS_ATTR, 
                                             true);
        
        updateInterval = _getStringAttributeValue(renderCtx, 
                                                  Constants.UPDATE_INTERVAL_ATTR, 
                                                  true);

    }

    // render the graph
    public void render(RenderingContext renderingcontext, UINode parent)
    throws IOException
    {
        // Must run before getHtml, which reads the fields it fills; an exception here stops the
        // render before any output is written.
        this.setupAttributes(renderingcontext);
        OutputMethod outputmethod = renderingcontext.getOutputMethod();
        outputmethod.writeRawText(getHtml());
    }

    /**
     * Replaces &, <, >, " and ' with entities so a value cannot end a quoted attribute. A null
     * value prints as "null", which cannot happen for dataSrcKey once setupAttributes has passed.
     */
    private static String escapeAttribute(Object value)
    {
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
