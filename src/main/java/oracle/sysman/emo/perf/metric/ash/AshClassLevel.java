/*
 * Aggregates the rows of a preceding level into its own working memory, with one slot per wait
 * state (12 by default, subclasses may override). Each row is merged under this level's key, and
 * the slot's count grows by the row's count. The result is a one-element array holding the working
 * memory, which is the form the next level reads.
 */
package oracle.sysman.emo.perf.metric.ash;

public abstract class AshClassLevel extends AshLevel
{
    protected WorkingMemory m_workingMem;     // Local working memory
    
    public AshClassLevel ()
    {
        // getWaitStateCount runs from this constructor, so an override runs before the subclass's
        // own fields are set and must not depend on them.
        m_workingMem = new WorkingMemory ( getWaitStateCount() );
    }
    
    protected void beginProcessing()
    {
        m_workingMem.clear();
    }
    
    protected Object[] processData ( Object[] ashData )
    {
        // Element 0 must be the previous level's WorkingMemory.
        WorkingMemory eventMem = ( WorkingMemory ) ashData[0];
        
        for ( int idx = 0; idx < eventMem.getWaitStateCount(); idx++ ) {
            AshData[] eventData = eventMem.getAshData ( idx );
            for ( int j = 0; j < eventData.length; j++ ) {
                m_workingMem.upsertAshData ( idx, eventData[j], this );
                m_workingMem.incrCount ( idx, eventData[j].getCount() );
            }
        }
        Object res[] = new Object[1];
        res[0] = m_workingMem;
        return res;
    }
    
    protected Object[][] processData ( Object[][] ashData )
    {
        // Only the first row set is read. AshDimension clears every non-first level before this
        // call, so the memory is rebuilt from the previous level's current totals.
        processData ( ashData[ 0 ] );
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
    
    protected int getWaitStateCount() { return 12; };
}
