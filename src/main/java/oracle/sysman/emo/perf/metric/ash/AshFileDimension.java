/*
 * Runs a single-level hierarchy that totals samples per file and reports the result as FileData
 * with only the class-level slot filled.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshFileDimension extends AshDimension
{
    AshFileClassLevel   m_fileClassLevel;
    
    public AshFileDimension()
    {
        m_fileClassLevel = new AshFileClassLevel();
        ArrayList hierarchy = new ArrayList ( 1 );
        hierarchy.add ( m_fileClassLevel );
        
        m_hierarchies = new ArrayList ( 1 );
        m_hierarchies.add ( hierarchy );
    }

    /**
     * The index is not consulted, and the data always comes from the single hierarchy.
     */
    public Object getData ( int hierarchy )
    {
        FileData fileData = new FileData ( m_hierarchies.size() );
        fileData.setDataForHierarchy ( 0, null, m_fileClassLevel.getWorkingMemory(), null );
        return fileData;
    }
}
