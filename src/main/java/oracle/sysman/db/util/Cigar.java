package oracle.sysman.db.util;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.data.DictionaryData;

/**
 * The "cigar" bar of a used-of-total value for a row of a UIX table: the images that the
 * monitoring pages' Cigar computes, put into the row under the same names.
 */
public class Cigar
{
  public static void getCigarData(BajaContext context, DictionaryData item, String used,
                                  String total)
  {
    Hashtable data = new Hashtable();
    oracle.sysman.eml.mntr.util.Cigar.getCigarData(context.getServletRequest(), data, used, total);
    for (Enumeration e = data.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      item.put(key, data.get(key));
    }
  }
}
