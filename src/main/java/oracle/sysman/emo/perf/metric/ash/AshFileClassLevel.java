/*
 * Totals raw samples per file number in a single slot, keeping only samples at wait-state index 11
 * and summing their count and time. As the only level in the file hierarchy it is first, so the
 * incremental pass applies to the totals left by earlier calls, removing old rows before adding
 * new ones. incr and decr delegate to the row's own methods, which for AshFileClassData carry time
 * along with the count.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshFileClassLevel extends AshClassLevel
{
    protected Object[] processData ( Object[] ashData )
    {
        // A null input yields null instead of the memory array.
        if ( ashData == null )
            return null;
        
        for ( int i = 0; i < ashData.length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ i ];

            int waitStateIdx = rawData.getWaitStateIdx();
            if ( needAggregated ( rawData ) ) {
                // Always use index 0
                m_workingMem.upsertAshData ( 0, rawData, this );
                m_workingMem.incrCount ( 0, rawData.getCount() );
                // Time is summed in the slot as well as in the keyed row.
                m_workingMem.incrTime ( 0, rawData.getTime() );
            }
        }
        Object res[] = new Object[1];
        res[0] = m_workingMem;
        return res;
    }
    
    protected Object[][] processData ( Object[][] ashData )
    {
        // Remove old values
        for ( int i = 0; i < ashData [ 0 ].length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ 0 ][ i ];
            int waitStateIdx = rawData.getWaitStateIdx();
            if ( needAggregated ( rawData ) ) {
                m_workingMem.decrDeleteAshData ( 0, rawData, this );
                m_workingMem.decrCount ( 0, rawData.getCount() );
                m_workingMem.decrTime ( 0, rawData.getTime() );
            }
        }
        // Add new values
        for ( int i = 0; i < ashData [ 1 ].length; i++ ) {
            AshRawData rawData = ( AshRawData ) ashData [ 1 ][ i ];
            if ( needAggregated ( rawData ) ) {
                m_workingMem.upsertAshData ( 0, rawData, this );
                m_workingMem.incrCount ( 0, rawData.getCount() );
                m_workingMem.incrTime ( 0, rawData.getTime() );
            }
        }
        Object res[][] = new Object[1][1];
        res[0][0] = m_workingMem;
        return res;
    }
    
    protected boolean needAggregated ( AshRawData rawData )
    {
        boolean ret = false;
        if ( rawData != null ) {
            int waitStateIdx = rawData.getWaitStateIdx();
            // Only samples at wait-state index 11 count toward file totals; all others are
            // skipped.
            ret = (waitStateIdx == 11);
        }
        return ret;
    }

    public Object getKey ( AshData ashData )
    {
        AshRawData rData = ( AshRawData ) ashData;
        return new Integer ( rData.getFileNum() );
    }
    
    public AshData createRow ( AshData ashData )
    {
        AshRawData rData = ( AshRawData ) ashData;
        return new AshFileClassData ( rData.getCount(), rData.getTime(), rData.getFileNum() );
    }
    
    /**
     * One slot, since every accepted sample goes to index 0. The inherited constructor reads this
     * value when it sizes the memory.
     */
    protected int getWaitStateCount() { return 1; };

    void incr ( AshData rowData, AshData rawData )
    {
        rowData.incr ( rawData );
    }
    
    void decr ( AshData rowData, AshData rawData )
    {
        rowData.decr ( rawData );
    }
}
