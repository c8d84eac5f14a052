/*
 * Exposes a list of init parameter attributes as an eight-column table. The constructor fills the
 * column headings, either from the message bundle or from built-in English names, and then sets up
 * the row comparators. getRowDataAt maps a column index to one field of a
 * OneInitParameterAttribute row. setRowDataAt writes back only the value column, and
 * isRowReadOnlyAt lets only that same column be edited, decided per row. The order of the headings
 * must match the cases in getRowDataAt.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.ResourceBundle;

public class ConfiguredInitParametersTwoDDS extends InitParametersTwoDDataSource

{
   
   /**
    * Holds the eight headings in column order; index 3 is the only column that can be edited.
    */
   protected String columnNames[] = null;
   
   public ConfiguredInitParametersTwoDDS(InitParametersAttributesList paramsList,ResourceBundle msgBundle)
   {
      super(paramsList , msgBundle);
      columnNames = new String[8];
      int i = 0;
      // Without a bundle the headings are fixed literals; with one, every key must exist, since
      // getString throws on a missing key.
      if (msgBundle  == null)
      {
      // fallback names without a resource bundle
         columnNames[i++] = "Name";
         columnNames[i++] = "Help";
         columnNames[i++] = "Revisions";
         columnNames[i++] = "Value";
         columnNames[i++] = "Type";
         columnNames[i++] = "Basic";
         columnNames[i++] = "Dynamic";
         columnNames[i++] = "Category";
      }
      else
      {
         columnNames[i++] = msgBundle.getString("NAME");
         columnNames[i++] = msgBundle.getString("HELP");
         columnNames[i++] = msgBundle.getString("REVISIONS");
         columnNames[i++] = msgBundle.getString("VALUE");
         columnNames[i++] = msgBundle.getString("TYPE");
         columnNames[i++] = msgBundle.getString("BASIC");
         columnNames[i++] = msgBundle.getString("DYNAMIC");
         columnNames[i++] = msgBundle.getString("CATEGORY");
      }
      initRowComparators();
   }

   public void initRowComparators()
   {
       // Keeps the base comparators, then marks the help, revisions, basic and dynamic columns (1,
       // 2, 5, 6) to sort in flipped order.
       super.initRowComparators();
       // setting "naturally" flipped columns
       setComparatorFlip(1, true);
       setComparatorFlip(2, true);
       setComparatorFlip(5, true);
       setComparatorFlip(6, true);
   }

   public String [] getColumnNames()
   {
      return columnNames;
   }
  
   public void setRowDataAt(Object row, int columnIndex, Object obj)
   {
      // Only column 3 is stored; writes to any other index are ignored without error.
      OneInitParameterAttribute att = (OneInitParameterAttribute)row;
      if (columnIndex == 3)
      {
         att.value = (String)obj;
      }
   }
   public Object getRowDataAt(Object row, int columnIndex)
   {
      OneInitParameterAttribute att = (OneInitParameterAttribute)row;
      // Defaults to the empty string, so a null help ID, zero revisions or an unknown column index
      // all show as "".
      Object st = "";
      switch (columnIndex)
      {
         case 0 :
            st = att.name;
            break;
         case 1 :
            if (att.helpID != null)
               st = att.helpID;
            break;
         case 2 :
            // Zero revisions show as "" rather than 0: historicalChanges 3 gives Integer 3, and 0
            // gives "".
            if (att.historicalChanges > 0)
               st = new Integer(att.historicalChanges);
            break;
         case 3 :
            st = att.value;
            break;
         case 4 :
            st = att.type;
            break;
         case 5 :
            st = new Boolean(att.isBasic);
            break;
         case 6 :
            // isDynamic is numeric, and any positive value counts as dynamic.
            st = new Boolean(att.isDynamic > 0);
            break;
         case 7 :
            ResourceBundle bundle = getMsgBundle();
            // With a bundle, the category field is used as a key and shown translated; without
            // one, the raw field is shown.
            st = (bundle == null) ? att.category : bundle.getString(att.category);
            break;
      }
      return st;
   }
  
   public boolean isRowReadOnlyAt(Object row, int columnIndex)
   {
      // Only the value column defers to the row's own read-only flag; every other column is always
      // read-only.
      if (columnIndex == 3)
      {
         return ((OneInitParameterAttribute)row).isReadOnly;
      }
      return true;
   }

}
