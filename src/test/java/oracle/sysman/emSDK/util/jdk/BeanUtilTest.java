/*
 * Checks how BeanUtil.setPropertiesFromRequest copies request parameters onto a bean's setters. A
 * value that fails to convert goes into the errors table under its property name, and a listed
 * check box that is absent from the request is set to false. A dynamic proxy serves as the request
 * and answers only the parameter calls.
 */
package oracle.sysman.emSDK.util.jdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class BeanUtilTest
{
  /**
   * The defaults are -1 and true, so a test can tell a property left untouched from one that was
   * set.
   */
  public static class Form
  {
    private String name;
    private int size = -1;
    private boolean enabled = true;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
  }

  /** A request that holds only the given parameters. */
  static HttpServletRequest request(final Map params)
  {
    // Any method other than the three parameter methods returns null. getParameterValues wraps the
    // one value in a one-element array, or gives null for an absent name.
    return (HttpServletRequest) Proxy.newProxyInstance(
      BeanUtilTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      (proxy, method, args) -> {
        String m = method.getName();
        if (m.equals("getParameterNames"))
          return Collections.enumeration(params.keySet());
        if (m.equals("getParameter"))
          return params.get(args[0]);
        if (m.equals("getParameterValues"))
          return params.containsKey(args[0]) ? new String[] { (String) params.get(args[0]) } : null;
        return null;
      });
  }

  @Test
  public void valueThatDoesNotConvertIsReportedUnderItsNameAndTheRestIsSet()
  {
    Map params = new HashMap();
    params.put("name", "USERS");
    // "ten" can't convert to int, so size keeps its default of -1 and "size" is the only error.
    // "unknown" has no property and adds no error.
    params.put("size", "ten");
    params.put("unknown", "x");
    Form form = new Form();
    Hashtable errors = new Hashtable();
    BeanUtil.setPropertiesFromRequest(form, request(params), errors);
    assertEquals("USERS", form.getName());
    assertEquals(-1, form.getSize());
    assertEquals(1, errors.size());
    assertTrue(errors.containsKey("size"));
  }

  @Test
  public void checkBoxThatTheFormLeavesOutIsCleared()
  {
    Map params = new HashMap();
    // The spaces around 12 don't stop the conversion, as the assertion of 12 below shows.
    params.put("size", " 12 ");
    Form form = new Form();
    // "enabled" is listed as a check box, but no parameter carries it, so it goes from its default
    // of true to false.
    Vector boxes = new Vector();
    boxes.add("enabled");
    Hashtable errors = new Hashtable();
    BeanUtil.setPropertiesFromRequest(form, request(params), errors, boxes);
    assertFalse(form.getEnabled());
    assertEquals(12, form.getSize());
    assertTrue(errors.isEmpty());
  }
}
