/*
 * First level of an event hierarchy: sorts raw samples into 12 wait-state slots and merges each
 * sample the subclass accepts under its key. The full pass sums the samples. The incremental pass
 * subtracts rows that leave and adds rows that enter. In the incremental pass AshDimension skips
 * beginProcessing for the first level, so this memory keeps the totals built by earlier calls.
 */
package oracle.sysman.emo.perf.metric.ash;

public abstract class AshEventLevel extends AshLevel
{
    protected WorkingMemory m_workingMem;     // Local working memory
    
    public AshEventLevel ()
    {
        // Twelve slots, which matches AshClassLevel's default so the class level walks the same
        // indices.
        m_workingMem = new WorkingMemory ( 12 );
    }
    
    protected void beginProcessing()
    {
        m_workingMem.clear();
    }
    
    protected Object[] processData ( Object[] ashData )
    {
        // Every accepted sample adds its count both to its keyed row and to its slot's total.
        for ( int i = 0; i < ashData.length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ i ];
            if ( needAggregated ( rawData ) ) {
                int waitStateIdx = rawData.getWaitStateIdx();
                m_workingMem.upsertAshData ( waitStateIdx, rawData, this );
                m_workingMem.incrCount ( waitStateIdx, rawData.getCount() );
            }
        }
        Object res[] = new Object[1];
        res[0] = m_workingMem;
        return res;
    }
    
    protected Object[][] processData ( Object[][] ashData )
    {
        // ashData[0] holds rows to remove and is applied first; ashData[1] holds new rows, added
        // afterwards.
        for ( int i = 0; i < ashData [ 0 ].length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ 0 ][ i ];
            if ( needAggregated ( rawData ) ) {
                int waitStateIdx = rawData.getWaitStateIdx();
                m_workingMem.decrDeleteAshData ( waitStateIdx, rawData, this );
                m_workingMem.decrCount ( waitStateIdx, rawData.getCount() );
            }
        }
        for ( int i = 0; i < ashData [ 1 ].length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ 1 ][ i ];
            if ( needAggregated ( rawData ) ) {
                int waitStateIdx = rawData.getWaitStateIdx();
                m_workingMem.upsertAshData ( waitStateIdx, rawData, this );
                m_workingMem.incrCount ( waitStateIdx, rawData.getCount() );
            }
        }
        Object res[][] = new Object[1][1];
        res[0][0] = m_workingMem;
        return res;
    }
    
    protected Object[] finishProcessing ( Object[] ashData )
    {
        return ashData;
    }
    
    public WorkingMemory getWorkingMemory() { return m_workingMem; }
    
    public abstract Object getKey ( AshData ashData );
    
    public abstract AshData createRow ( AshData ashData );
}
