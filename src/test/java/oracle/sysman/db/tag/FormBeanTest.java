package oracle.sysman.db.tag;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

import org.junit.Test;

/** The form that carries the request's parameters named by copyParams on to its destination. */
public class FormBeanTest
{
  /** The form rendered once, as HTML. */
  private static String render(FormBean form) throws Exception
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

  /** Each render appends the copied parameters to the destination as set, a bound one as it is bound then. */
  @Test
  public void copiedParamsApplyToEachRenderAlone() throws Exception
  {
    FormBean form = new FormBean();
    form.setRequest((HttpServletRequest) Proxy.newProxyInstance(FormBeanTest.class.getClassLoader(),
      new Class[] { HttpServletRequest.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          return m.getName().equals("getParameter") && "target".equals(args[0]) ? "db1" : null;
        }
      }));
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
}
