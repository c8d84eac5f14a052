package oracle.sysman.db.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.sysman.db.util.ParamUtil;

/**
 * EM FormBean.
 * The form bean extends the Oracle UI form bean to provide
 * "Copy Params" functionality.
 *
 * @see oracle.cabo.ui.beans.form.FormBean
 */
public class FormBean extends oracle.cabo.ui.beans.form.FormBean {
  /**
   * Stays null unless setRequest is called before render. It is passed as is to
   * ParamUtil.appendParams.
   */
  HttpServletRequest request = null;

  public void setRequest(HttpServletRequest req) {
    request = req;
  }

  /**
   * Copy params functionality.
   * <p>
   * If a copy parameter string was passed, process the string, get params and
   * values from the request, and append those to the destination.
   */
  protected void doCopyParams(RenderingContext rendercontext,
                              String copyparams) {
    // If there is no copyparams, then return.
    if (copyparams == null || copyparams.equals("")) {
      return;
    }
    // From this point on, we have a non-empty copyParams string.  So
    // first get destination.
    Object destobject = getAttributeValue(UIConstants.DESTINATION_ATTR);
    // With no destination the form keeps its attributes unchanged.
    if (destobject == null)
      return;
    String dest = null;
    // A bound destination is resolved for this render only. setDestination receives the plain
    // resolved string.
    if (destobject instanceof BoundValue) {
      Object object = ((BoundValue)destobject).getValue(rendercontext);
      if (object != null)
        dest = object.toString();
    } else {
      dest = destobject.toString();
    }
    if (dest == null)
      return;
    String newdest = ParamUtil.appendParams(dest, copyparams, request);
    // Now, set this new destination.
    setDestination(newdest);
  }

  /**
   * Render the form bean.
   * Overridden to run the Copy Params functionality
   * before the form renders.
   */
  public void render(RenderingContext rendercontext,
                     UINode parentnode) throws IOException {
    // To implement copyParams stuff.
    Object cp = null;
    // The destination as set, put back after this render so that the copied params apply to it alone.
    Object destobject = getAttributeValue(UIConstants.DESTINATION_ATTR);
    Object copyparamsobject = getAttributeValue(Constants.COPY_PARAMS_ATTR);
    if (copyparamsobject instanceof BoundValue) {
      cp = ((BoundValue)copyparamsobject).getValue(rendercontext);
    } else {
      cp = copyparamsobject;
    }

    if (cp != null) {
      // A non-String copyParams value aborts rendering of the whole form.
      if (cp instanceof String == false) {
        throw new RuntimeException("expecting string, found: " +
                                   cp.getClass().getName());
      }
      doCopyParams(rendercontext, (String)cp);
    }

    // Runs after doCopyParams so the form is drawn with the extended destination.
    try {
      super.render(rendercontext, parentnode);
    } finally {
      setAttributeValue(UIConstants.DESTINATION_ATTR, destobject);
    }
  }
}
