/*
 * Builds one hierarchy of three client levels (event, class, system), which AshDimension runs in
 * that order so that each level aggregates the one before. getData packages the three levels'
 * working memories into a ClientData for hierarchy 0.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshClientDimension extends AshDimension
{
    AshClientEventLevel   m_clientEventLevel;
    AshClientClassLevel   m_clientClassLevel;
    AshClientSystemLevel  m_clientSystemLevel;
    
    public AshClientDimension()
    {
        m_clientEventLevel = new AshClientEventLevel();
        m_clientClassLevel = new AshClientClassLevel();
        m_clientSystemLevel = new AshClientSystemLevel();

        ArrayList hierarchy = new ArrayList ( 3 );
        hierarchy.add ( m_clientEventLevel );
        hierarchy.add ( m_clientClassLevel );
        hierarchy.add ( m_clientSystemLevel );
        
        m_hierarchies = new ArrayList ( 1 );
        m_hierarchies.add ( hierarchy );
    }
    
    public Object getData()
    {
        ClientData clientData = new ClientData ( 1 );
        clientData.setDataForHierarchy ( 0, m_clientEventLevel.getWorkingMemory (),
                                         m_clientClassLevel.getWorkingMemory (),
                                         m_clientSystemLevel.getWorkingMemory () );
        return clientData;
    }
    
    /**
     * There is only one hierarchy, so the index is ignored.
     */
    public Object getData ( int hierarchy )
    {
        return getData ();
    }
}
