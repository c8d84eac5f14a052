/*
 * Presents the configured-parameters table for display, reading rows through the inherited
 * sortingList and ds. The value column is turned into an input node: a boolean control when the
 * row's type is "boolean", and otherwise a text field of width 60. It also supplies per-column
 * types and alignments, a help icon, and links. The help and history links are built from row
 * attributes and from the target name given to the constructor.
 */
package oracle.sysman.emo.adm.instance.initparam;

public class ConfiguredInitParametersUIDS extends InitParametersUIDataSource
{

   protected String m_targetName = null;
   
   /**
    * One entry per column, in the same order as ConfiguredInitParametersTwoDDS; an index past 7
    * throws.
    */
   protected static int[] columnTypes = {100,
         102,
         100,
         108,
         0,
         101,
         101,
         0};

   public ConfiguredInitParametersUIDS(ConfiguredInitParametersTwoDDS dataSource, String targetName)
   {
      super(dataSource);
      m_targetName = targetName;
   }

   public int getColumnType(int columnIndex)
   {
      return columnTypes[columnIndex];
   }
  
   public int getColumnAlignment(int columnIndex)
   {
      // The help, revisions, basic and dynamic columns share one alignment; all other columns use
      // the other.
      if (columnIndex == 1 ||
           columnIndex == 2 ||
           columnIndex == 5 ||
           columnIndex == 6)
         return 203;
      // else
      return 201;
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      if (columnIndex == 3)
      {
         // The column index as text names the input node, so value fields are named "3".
         String name = String.valueOf(columnIndex);
         OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(rowIndex);
         // The type is compared ignoring case, so "Boolean" and "BOOLEAN" also get the boolean
         // control.
         if (att.type.equalsIgnoreCase("boolean"))
            return getUINodeForTYPE_BOOLEAN(name, (String)ds.getRowDataAt(sortingList.get(rowIndex),columnIndex), isReadOnly(rowIndex, columnIndex));
         else
            return getUINodeForTYPE_TEXT(name, (String)ds.getRowDataAt(sortingList.get(rowIndex), columnIndex), 60, isReadOnly(rowIndex, columnIndex));
      }
      return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
   }

   public String getImageAt(int rowIndex, int columnIndex)
   {
      if (columnIndex == 1)
      {
         // The help column holds "" when a row has no help ID, so the icon appears only for rows
         // that have one.
         if (!getDataAt(rowIndex, columnIndex).equals(""))
         {
            return HELP_ICON;
         }
         // else
         return null;
      }
      return super.getImageAt(rowIndex, columnIndex);
   }
   public String getUrlAt(int row, int column)
   {
      if (column == 1) // Help Id
      {
         OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(row);
         return getHelpIconURL(att.helpID);
      }
      if (column == 2) // history
      {
         OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(row);
         // Only rows with at least one recorded change get a link. The link carries the target,
         // the parameter name and the dynamic flag, so name X with isDynamic 1 ends in
         // "&paramName=X&dynamic=1".
         if (att.historicalChanges >= 1)
            return "initParameterHistory?event=doLoad&target="+m_targetName+"&type=oracle_database&showDefault=false&paramName="+
              att.name+"&dynamic="+att.isDynamic;
      }
      // else
      return null;
   }

}
