/*
 * Holds tablespace quota entries on a sorted-list base, with a masked comparison of name and quota
 * size, lookup by tablespace name, a size label and a copy that duplicates every entry. The base
 * constructor receives 1, the same value as TABLESPACE_MASK.
 */
package oracle.sysman.emo.adm.security.user;

import oracle.sysman.util.jdk.SortedList;

public class QuotaItemList extends SortedList implements Cloneable
{

  public final static int TABLESPACE_MASK = 1;
  public final static int QUOTA_MASK = 2;

  public QuotaItemList()
  {
    super(1);
  }

  /**
   * Names are compared first when the TABLESPACE bit is set, and quotas only when the QUOTA bit is
   * set and the names tie. A size of -1 ranks after any finite size. Finite sizes are scaled to
   * bytes, so 2 K (2048) sorts before 1 M (1048576). Items that are not QuotaItem give 0, because
   * the cast exception is swallowed.
   */
  public int compareWithMask(Object item1, Object item2, int mask)
  {
    int retVal = 0;
    try
    {
      QuotaItem obj1 = (QuotaItem) item1;
      QuotaItem obj2 = (QuotaItem) item2;
      if (retVal == 0 && (mask & TABLESPACE_MASK) > 0)
      {
        retVal = (obj1.tablespace).compareTo(obj2.tablespace);
      }

      if (retVal == 0 && (mask & QUOTA_MASK) > 0)
      {
        if (obj1.size == obj2.size && obj1.sizeUnit == obj2.sizeUnit)
        {
          retVal = 0;
        }
        else
        if (obj1.size == -1 && obj2.size == -1)
        {
          retVal = 0;
        }
        else
        if (obj1.size == -1 && obj2.size != -1)
        {
          retVal = 1;
        }
        else
        if (obj1.size != -1 && obj2.size == -1)
        {
          retVal = -1;
        }
        else
        {
          // size unit 2 = kilobytes, 3 = megabytes
          int size1 = obj1.size;
          if (obj1.sizeUnit == 2)
            size1 *= 1024;
          else
          if (obj1.sizeUnit == 3)
            size1 = size1 * 1024 * 1024;

          int size2 = obj2.size;
          if (obj2.sizeUnit == 2)
            size2 *= 1024;
          else
          if (obj2.sizeUnit == 3)
            size2 = size2 * 1024 * 1024;

          retVal = (size1 < size2) ? -1 : 1;
        }
      }
    }
    catch (ClassCastException _cce)
    {
    }

    return retVal;
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    QuotaItem obj = (QuotaItem) item;
  }

  /**
   * Any negative size prints as UNLIMITED. Otherwise the number gets a K or M suffix, so size 5
   * with unit 3 gives "5 M", and other units give the bare number.
   */
  public static String sizeString(QuotaItem item)
  {
    String sizeString = "";
    if (item.size < 0)
    {
      return "UNLIMITED";
    }

    sizeString += item.size;
    if (item.sizeUnit == 2)
    {
      sizeString += " K";
    } else if (item.sizeUnit == 3)
    {
      sizeString += " M";
    }

    return sizeString;
  }

  /**
   * The probe carries only a name, so search has to match on the tablespace. A negative index
   * means no match, and null is returned.
   */
  public QuotaItem findByName(String name)
  {
    QuotaItem item = new QuotaItem();
    item.tablespace = name;
    int index = search(item);
    if (index < 0)
      return null;
    else
      return (QuotaItem) elementData[index];
  }

  public void print()
  {
    for (int i = 0; i < elementCount; i++)
    {
      try
      {
        QuotaItem obj = (QuotaItem) elementData[i];
      }
      catch(ClassCastException _cce)
      {
        _cce.printStackTrace();
      }
    }
  }

  /**
   * Each entry's four fields go into a new QuotaItem, so editing the copy's entries leaves this
   * list's entries as they are.
   */
  public Object clone()
  {
    QuotaItemList clone = new QuotaItemList();
    for(int i=0; i<size(); i++)
    {
      QuotaItem copyToItem = new QuotaItem();
      QuotaItem copyFromItem = (QuotaItem)elementAt(i);
      copyToItem.tablespace = copyFromItem.tablespace;
      copyToItem.size = copyFromItem.size;
      copyToItem.sizeUnit = copyFromItem.sizeUnit;
      copyToItem.settozero = copyFromItem.settozero;
      clone.addElement(copyToItem);
    }
    return clone;
  }
  
}
