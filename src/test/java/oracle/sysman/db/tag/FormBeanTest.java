package oracle.sysman.db.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

import org.junit.Test;

/** The form and the button that carry the request's parameters named by copyParams on to its destination. */
public class FormBeanTest
{
  /** The form or button rendered once, as HTML. */
  private static String render(UINode form) throws Exception
  {
    final StringWriter out = new StringWriter();
    form.render(new RenderingContext()
    {
      public OutputMethod getOutputMethod()
      {
        return new OutputMethod(out);
      }
    }, null);
    return out.toString();
  }

  /** A request whose target parameter is db1. */
  private static final HttpServletRequest REQUEST = (HttpServletRequest) Proxy.newProxyInstance(
    FormBeanTest.class.getClassLoader(), new Class[] { HttpServletRequest.class }, new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args)
      {
        return m.getName().equals("getParameter") && "target".equals(args[0]) ? "db1" : null;
      }
    });

  /** Each render appends the copied parameters to the destination as set, a bound one as it is bound then. */
  @Test
  public void copiedParamsApplyToEachRenderAlone() throws Exception
  {
    FormBean form = new FormBean();
    form.setRequest(REQUEST);
    form.setAttributeValue(Constants.COPY_PARAMS_ATTR, "target");
    form.setDestination("/em/console/database/instance/sitemap");
    render(form);
    assertEquals("<form action=\"/em/console/database/instance/sitemap?target=db1\"></form>", render(form));
    final String[] page = { "storage" };
    form.setAttributeValue(UIConstants.DESTINATION_ATTR, new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        return "/em/console/database/" + page[0];
      }
    });
    render(form);
    page[0] = "schema";
    assertEquals("<form action=\"/em/console/database/schema?target=db1\"></form>", render(form));
  }

  /** A button appends them to its destination on each render alone too. */
  @Test
  public void buttonCopiesParamsOnEachRenderAlone() throws Exception
  {
    ButtonBean button = new ButtonBean();
    button.setRequest(REQUEST);
    button.setAttributeValue(Constants.COPY_PARAMS_ATTR, "target");
    button.setDestination("/em/console/database/instance/sitemap");
    render(button);
    String html = render(button);
    assertTrue(html, html.contains("/em/console/database/instance/sitemap?target=db1\""));
  }
}
