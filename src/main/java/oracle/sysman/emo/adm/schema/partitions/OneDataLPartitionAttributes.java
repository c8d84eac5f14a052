package oracle.sysman.emo.adm.schema.partitions;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One list partition or subpartition: besides its name and tablespace, the list of its values,
 * each as the SQL literal that the VALUES clause takes, or the one value DEFAULT.
 */
public class OneDataLPartitionAttributes extends OneDataRPartitionAttributes
{
  private ArrayList m_convertedDates = new ArrayList();

  /**
   * The values from a comma-separated list; quotes keep a comma inside a value.
   */
  public void setValues(String values)
  {
    getValues().clear();
    addValues(split(values));
  }

  public void setValues(Object values)
  {
    if (values instanceof ArrayList)
      setValues((ArrayList) values);
    else
      setValues((String) values);
  }

  public void addValues(ArrayList values)
  {
    getValues().addAll(values);
  }

  public ArrayList getConvertedDates()
  {
    return m_convertedDates;
  }

  public void setConvertedDates(ArrayList dates)
  {
    m_convertedDates = new ArrayList(dates);
  }

  /**
   * The values as they are shown: separated by commas.
   */
  public String getValuesStr(DateFormat dateFormat, Locale locale)
  {
    StringBuffer sb = new StringBuffer();
    ArrayList values = getValues();
    for (int i = 0; i < values.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(values.get(i));
    }
    return sb.toString();
  }

  static ArrayList split(String values)
  {
    ArrayList list = new ArrayList();
    if (values == null)
      return list;
    StringBuffer one = new StringBuffer();
    boolean inQuotes = false;
    for (int i = 0; i < values.length(); i++)
    {
      char c = values.charAt(i);
      if (c == '\'')
        inQuotes = !inQuotes;
      if (c == ',' && !inQuotes)
      {
        list.add(one.toString().trim());
        one.setLength(0);
      }
      else
        one.append(c);
    }
    if (one.toString().trim().length() > 0)
      list.add(one.toString().trim());
    return list;
  }

  public Object clone()
  {
    OneDataLPartitionAttributes copy = (OneDataLPartitionAttributes) super.clone();
    copy.m_convertedDates = new ArrayList(m_convertedDates);
    return copy;
  }
}
