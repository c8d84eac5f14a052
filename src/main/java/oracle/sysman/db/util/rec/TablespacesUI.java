/*
 * Paging view over a TablespacesDS that starts at the first row and passes cell lookups straight
 * to its parent.
 */
package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class TablespacesUI extends SimpleTableUIDataSource
{

   public TablespacesUI(TablespacesDS tablespacesDS)
   {
      super(tablespacesDS);
      indexOfFirstVisibleRow = 0;
   }

   
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      return super.getDataAt(rowIndex, columnIndex);
   }

}
