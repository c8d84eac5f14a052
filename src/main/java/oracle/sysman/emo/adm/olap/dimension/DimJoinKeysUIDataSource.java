package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Wrapper for the data source of the UI table for the join keys pane.
 * 
 */
 public class DimJoinKeysUIDataSource
   extends SimpleTableUIDataSource
 {
   /**
    * getDimJoinKeysUI creates this once and caches it.
    */
   DimJoinKeysUIDataSource(DimJoinKeysDataSource joinKeysDS)
   {
     super(joinKeysDS);
     setIndexOfFirstVisibleRow(0);      
   } 
   
   /**
    * Column visibility comes from the wrapped join keys data source, which hides none.
    */
   public boolean isColumnHidden (int columnIndex)
   {
        DimJoinKeysDataSource joinKeysDS = (DimJoinKeysDataSource)twoDDataSource;
        return joinKeysDS.isColumnHidden(columnIndex);
   }
 }
