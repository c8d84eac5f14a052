package oracle.sysman.emo.adm.schema.table;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;

/**
 * Reads the table's general page into its columns: the bean's own properties as BeanUtils does,
 * then each row of the page's "columns" table. A row's cell is posted as "columns:key:row", with
 * the key that the cell shows (name, standardTypesDropDownListChoice, size, scale, notNull,
 * defaultValue) and the row counted from the first row shown; "columns:length" is the number of
 * rows shown. An unchecked not null box is not posted.
 */
public class TableBeanUtils
{
  private static final String[] s_keys =
    { "name", "standardTypesDropDownListChoice", "size", "scale", "notNull", "defaultValue" };

  private static final int[] s_columns =
  {
    TableColumnDataSource.NAME, TableColumnDataSource.DATA_TYPE, TableColumnDataSource.SIZE,
    TableColumnDataSource.SCALE, TableColumnDataSource.NOT_NULL, TableColumnDataSource.DEFAULT_VALUE
  };

  public static void setPropertiesFromRequest(TableColumnDataSource bean,
                                              HttpServletRequest request, Hashtable errors)
  {
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    String length = request.getParameter("columns:length");
    int rows = (length == null) ? 0 : Integer.parseInt(length);
    for (int row = 0; row < rows; row++)
    {
      for (int i = 0; i < s_keys.length; i++)
      {
        String value = request.getParameter("columns:" + s_keys[i] + ":" + row);
        if (value == null && s_columns[i] == TableColumnDataSource.NOT_NULL)
          value = "false";
        try
        {
          if (value != null)
            bean.setDataAt(bean.getStartIndex() - 1 + row, s_columns[i], value);
        }
        catch (NumberFormatException e)
        {
          errors.put(s_keys[i], value);
        }
      }
    }
  }
}
