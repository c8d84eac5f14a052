package oracle.sysman.db.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.sysman.db.util.ParamUtil;

/**
 * EM ButtonBean.
 * The button bean extends the Oracle UI button bean to provide
 * "Copy Params" functionality.
 *
 * @see oracle.cabo.ui.beans.nav.ButtonBean
 */
public class ButtonBean extends oracle.cabo.ui.beans.nav.ButtonBean
{
    /**
     * Stays null unless setRequest is called before render. doCopyParams hands it unchanged to
     * ParamUtil.appendParams, together with the destination.
     */
    HttpServletRequest request = null;
    public void setRequest(HttpServletRequest req)
    {
        request = req;
    }

    /**
     * Copy Params functionality. Gets called prior
     * to the button bean's render call.
     * If a copy parameter string was passed, process
     * the string, get params and values from the request,
     * and append those to the destination.
     */
    protected void doCopyParams(RenderingContext rendercontext, String copyparams)
    {
        if (copyparams == null || copyparams.equals(""))
            return;      // immediate return if no copyParams

        // from this point on, we have a non-empty copyParams string
        // get destination
        Object destobject = getAttributeValue(UIConstants.DESTINATION_ATTR);
        // With no destination there is nothing to append to, so the button renders with its
        // attributes untouched.
        if (destobject == null)
            return;
        String dest = null;
        // A bound destination is resolved against this render's context. setDestination then
        // receives the resolved string, not the binding.
        if (destobject instanceof BoundValue)
        {
            Object value = ((BoundValue) destobject).getValue(rendercontext);
            if (value != null)
                dest = value.toString();
        }
        else
        {
            dest = destobject.toString();
        }
        if (dest == null)
            return;
        String newdest = ParamUtil.appendParams(dest, copyparams, request);
        // now, set this new destination
        setDestination(newdest);
    }

    /**
     * Render the button bean.
     * Overridden to run the Copy Params functionality
     * before the button renders.
     */
    public void render(RenderingContext rendercontext, UINode parentnode) throws IOException
    {
        // to implement copyParams stuff
        Object cp = null;
        // The destination as set, put back after this render so that the copied params apply to it alone.
        Object destobject = getAttributeValue(UIConstants.DESTINATION_ATTR);
        // Must run before super.render so the button is drawn with the destination that already
        // has the copied params appended.
        Object copyparamsobject = getAttributeValue(Constants.COPY_PARAMS_ATTR);
        if (copyparamsobject instanceof BoundValue)
        {
            cp = ((BoundValue)copyparamsobject).getValue(rendercontext);
        }
        else
        {
            cp = copyparamsobject;
        }

        if (cp != null)
        {
            // Any non-String value, such as a List of names, fails the whole render rather than
            // being skipped.
            if (cp instanceof String == false)
            {
                throw new RuntimeException("expecting string, found: " + cp.getClass().getName());
            }
            doCopyParams(rendercontext, (String) cp);
        }

        // let the button bean render its output
        try
        {
            super.render(rendercontext, parentnode);
        }
        finally
        {
            setAttributeValue(UIConstants.DESTINATION_ATTR, destobject);
        }
    }
}
