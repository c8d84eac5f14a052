package oracle.sysman.emSDK.util.jdk;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Moves form values between requests and JavaBeans: each request parameter that names a
 * writable property of the bean is converted to the property's type and set, and each that names
 * a cell of one of the bean's tables is set in that table.
 */
public class BeanUtil
{
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request,
                                              Hashtable errors)
  {
    setProperties(bean, request, errors, null);
  }

  /**
   * The same, where the named check boxes that the request leaves out (a form sends only the
   * checked ones) are set to false (a text property to "false"), a box in a table's cell
   * ("table:column:row") through setDataAt; with no names, none is.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request,
                                              Hashtable errors, Vector checkboxNames)
  {
    setProperties(bean, request, errors, null);
    for (int i = 0; checkboxNames != null && i < checkboxNames.size(); i++)
    {
      String name = (String) checkboxNames.elementAt(i);
      if (request.getParameter(name) != null)
        continue;
      try
      {
        PropertyDescriptor[] props = Introspector.getBeanInfo(bean.getClass())
                                                 .getPropertyDescriptors();
        PropertyDescriptor prop = find(props, name);
        PropertyDescriptor table = findTable(props, name);
        if (prop != null && prop.getWriteMethod() != null)
          prop.getWriteMethod().invoke(bean,
                                       new Object[] { convert(prop.getPropertyType(), new String[] { "false" }) });
        else if (table != null)
          setCell(bean, table, name, Boolean.FALSE);
      }
      catch (Exception e)
      {
        errors.put(name, String.valueOf(e.getMessage()));
      }
    }
  }

  /**
   * The same for the em2go pages, whose parameters arrive in the given encoding but are read by
   * the container as ISO-8859-1.
   */
  public static void setPropertiesFromRequestEm2go(Object bean, HttpServletRequest request,
                                                   Hashtable errors, String encoding)
  {
    setProperties(bean, request, errors, encoding);
  }

  /**
   * Sets the properties, and the cells of the bean's tables that parameters "table:column:row"
   * name. A value that cannot be converted or set is recorded in errors, under the parameter's
   * name, with the reason.
   */
  private static void setProperties(Object bean, HttpServletRequest request, Hashtable errors,
                                    String encoding)
  {
    PropertyDescriptor[] props;
    try
    {
      props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    }
    catch (IntrospectionException e)
    {
      errors.put(bean.getClass().getName(), e.toString());
      return;
    }
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
    {
      String name = (String) names.nextElement();
      PropertyDescriptor prop = find(props, name);
      PropertyDescriptor table = findTable(props, name);
      if ((prop == null || prop.getWriteMethod() == null) && table == null)
        continue;
      String[] values = request.getParameterValues(name);
      try
      {
        if (encoding != null)
          for (int i = 0; i < values.length; i++)
            values[i] = new String(values[i].getBytes("ISO-8859-1"), encoding);
        if (table != null)
          setCell(bean, table, name, values[0]);
        else
          prop.getWriteMethod().invoke(bean,
                                       new Object[] { convert(prop.getPropertyType(), values) });
      }
      catch (InvocationTargetException e)
      {
        errors.put(name, String.valueOf(e.getTargetException().getMessage()));
      }
      catch (Exception e)
      {
        errors.put(name, String.valueOf(e.getMessage()));
      }
    }
  }

  /**
   * The readable property that holds the table a name "table:column:row" names; null where the
   * name has no table part or the bean no such property.
   */
  private static PropertyDescriptor findTable(PropertyDescriptor[] props, String name)
  {
    int colon = name.indexOf(':');
    PropertyDescriptor table = (colon > 0) ? find(props, name.substring(0, colon)) : null;
    return (table != null && table.getReadMethod() != null) ? table : null;
  }

  /**
   * Sets the cell that the name "table:column:row" gives of the bean's table through setDataAt:
   * the column by its index, the row counted from the table's first visible row, unless the cell
   * is read only. A table's other parameters ("table:selected:0", "table:length") and a table
   * that is no TableUIDataSource are left alone.
   */
  private static void setCell(Object bean, PropertyDescriptor table, String name, Object value)
    throws IllegalAccessException, InvocationTargetException
  {
    Object data = table.getReadMethod().invoke(bean, new Object[0]);
    String cell = name.substring(name.indexOf(':') + 1);
    int colon = cell.indexOf(':');
    if (!(data instanceof TableUIDataSource) || colon < 0)
      return;
    int column;
    int row;
    try
    {
      column = Integer.parseInt(cell.substring(0, colon));
      row = Integer.parseInt(cell.substring(colon + 1));
    }
    catch (NumberFormatException e)
    {
      return;
    }
    TableUIDataSource tableData = (TableUIDataSource) data;
    row += tableData.getIndexOfFirstVisibleRow();
    if (!tableData.isReadOnly(row, column))
      tableData.setDataAt(row, column, value);
  }

  private static PropertyDescriptor find(PropertyDescriptor[] props, String name)
  {
    for (int i = 0; i < props.length; i++)
      if (props[i].getName().equals(name))
        return props[i];
    return null;
  }

  /** The request value as the property's type; a number that does not parse throws. */
  private static Object convert(Class type, String[] values)
  {
    if (type.isArray() && type.getComponentType() == String.class)
      return values;
    String v = values[0];
    if (type == String.class || type == Object.class)
      return v;
    v = v.trim();
    if (type == int.class || type == Integer.class)
      return (v.length() == 0 && type == Integer.class) ? null : Integer.valueOf(v);
    if (type == short.class || type == Short.class)
      return (v.length() == 0 && type == Short.class) ? null : Short.valueOf(v);
    if (type == byte.class || type == Byte.class)
      return (v.length() == 0 && type == Byte.class) ? null : Byte.valueOf(v);
    if (type == long.class || type == Long.class)
      return (v.length() == 0 && type == Long.class) ? null : Long.valueOf(v);
    if (type == double.class || type == Double.class)
      return (v.length() == 0 && type == Double.class) ? null : Double.valueOf(v);
    if (type == float.class || type == Float.class)
      return (v.length() == 0 && type == Float.class) ? null : Float.valueOf(v);
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on")
                             || v.equalsIgnoreCase("yes"));
    throw new IllegalArgumentException("Cannot set a " + type.getName() + " from a request");
  }

  /** The value of the bean's readable property of that name; null where it has none. */
  public static Object readBeanProperty(Object bean, String property)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    BeanInfo info = Introspector.getBeanInfo(bean.getClass());
    PropertyDescriptor prop = find(info.getPropertyDescriptors(), property);
    if (prop == null)
      return null;
    Method read = prop.getReadMethod();
    return (read == null) ? null : read.invoke(bean, new Object[0]);
  }
}
