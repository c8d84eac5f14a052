package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

/**
 * Holds a list of hierarchies. Each hierarchy is an ArrayList of AshLevel run from the first level
 * to the last.
 */
public abstract class AshDimension 
{
    protected ArrayList  m_hierarchies;   // list of hierarchies

    public void processHierarchies ( Object[] ashData )
    {
        for ( int i = 0; i < m_hierarchies.size(); i++ ) {
            // ashData will be the data read from the table. So, as we process that,
            // we will update its contents. This routine is heavy on copies.
            // We can over-ride processData, and do it more efficiently when we start
            Object[] processedData = initProcessedData ( ashData );
            
            ArrayList hierarchy = ( ArrayList ) m_hierarchies.get ( i );
            for ( int j = 0; j < hierarchy.size(); j++ ) {
                AshLevel currLevel = ( AshLevel ) hierarchy.get ( j );
                // Every level is cleared before it aggregates, so a full pass rebuilds all totals
                // from scratch.
                currLevel.beginProcessing();
                processedData = currLevel.processData ( processedData );
            }
            // finishProcessing runs in reverse, from the last level back to the first.
            for ( int k = hierarchy.size(); k > 0; k-- ) {
                AshLevel currLevel = ( AshLevel ) hierarchy.get ( k - 1 );
                processedData = currLevel.finishProcessing ( processedData );
            }
        }
    }
    
    /**
     * Incremental pass: ashData[0] holds rows to remove and ashData[1] holds rows to add.
     */
    public void processHierarchies ( Object[][] ashData )
    {
        for ( int i = 0; i < m_hierarchies.size(); i++ ) {
            // ashData will be the data read from the table. So, as we process that,
            // we will update its contents. This routine is heavy on copies.
            // We can over-ride processData, and do it more efficiently when we start
            Object[][] processedData = initProcessedData ( ashData );
            
            ArrayList hierarchy = ( ArrayList ) m_hierarchies.get ( i );
            for ( int j = 0; j < hierarchy.size(); j++ ) {
                AshLevel currLevel = ( AshLevel ) hierarchy.get ( j );
                // The first level keeps its memory so removed rows can be subtracted from existing
                // totals. Later levels are cleared and rebuilt from its output.
                if ( j > 0 ) {
                    currLevel.beginProcessing();
                }
                processedData = currLevel.processData ( processedData );
            }
        }
    }

    protected Object[] initProcessedData ( Object[] ashData )
    {
        Object[] processedData = new Object [ ashData.length ];
        
        for ( int j = 0; j < ashData.length; j++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ j ];
            processedData[ j ] = new AshRawData ( rawData );
        }
        return processedData;
    }
    
    protected Object[][] initProcessedData ( Object[][] ashData )
    {
        // Exactly two arrays are copied. Extra entries are ignored, and fewer than two throws.
        Object[][] processedData = new Object [ 2 ][];
        
        processedData [ 0 ] = new Object [ ashData [ 0 ].length ];
        processedData [ 1 ] = new Object [ ashData [ 1 ].length ];
        for ( int i = 0; i < 2; i++  ) {
            for ( int j = 0; j < ashData [ i ].length; j++ ) {
                AshRawData rawData = ( AshRawData ) ashData [ i ][ j ];
                processedData [ i ][ j ] = new AshRawData ( rawData );
            }
        }
        return processedData;
    }
    
    public abstract Object getData ( int hierarchy );
    
    /**
     * Defaults to the first hierarchy.
     */
    public Object getData ()
    {
        return getData ( 0 );
    }
}
