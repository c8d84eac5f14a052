/*
 * Stores string parameters in two parallel Vectors, one holding the text and one holding a flag
 * saying whether that text may need fixing. Index i in one Vector always matches index i in the
 * other, because addItem and clearParameters are the only code that changes them.
 * getIDLRepresentation hands back just the strings, as an array in insertion order.
 */
package oracle.sysman.emo.adm.security;

import java.util.Enumeration;
import java.util.Vector;

/*------------------------------------------------------------------
 *
 *  Holds a list of string parameters, each flagged whether it
 *  may need fixing.
 *
------------------------------------------------------------------*/

public class ParamList
{
   /**
    * Starts with room for 10 elements. A capacity increment of 0 makes the Vector double its size
    * when it fills.
    */
   private Vector params              = new Vector(10, 0);
   private Vector mayNeedFix       = new Vector(10, 0);

   public ParamList()
   {
   }

   /**
    * Items added through this constructor default to needing a fix, while addItem(String) defaults
    * to not needing one.
    */
   public ParamList(String[] paramStrings)
   {
      this(paramStrings, true);
   }

   public ParamList(String[] paramStrings, boolean needFix)
   {
      this();

      for (int i=0; i<paramStrings.length; ++i)
      {
         addItem(paramStrings[i], needFix);
      }
   }

   /**
    * Copies the strings into a new array of exactly params.size() entries, so changing the array
    * does not change the list.
    */
   public String[] getIDLRepresentation()
   {
      String[] paramStrings = new String[params.size()];

      Enumeration enumeration = params.elements();
      int i=0;
      while (enumeration.hasMoreElements())
      {
         paramStrings[i] = (String) enumeration.nextElement();
         ++i;
      }

      return paramStrings;
   }

   public void addItem(String newItem)
   {
       this.addItem( newItem, false );
   }

   /**
    * Both Vectors grow together here, which keeps the index of each string and the index of its
    * flag the same.
    */
   public void addItem(String newItem, boolean mayFix)
   {
       params.addElement(newItem);
       mayNeedFix.addElement(new Boolean(mayFix));
   }

   public String getItem(int index)
   {
       String item = (String) params.elementAt(index);
       return item;
   }

   public boolean needsFix(int index)
   {
       Boolean item = (Boolean) mayNeedFix.elementAt(index);
       return item.booleanValue();
   }

   public int numParams()
   {
       int count = params.size();
       return count;
   }

    public void clearParameters()
    {
        params.removeAllElements();
        mayNeedFix.removeAllElements();
    }
}
