/*
 * Carries every option of one materialized view log as public fields that MViewLog reads and
 * writes directly, with one instance for the edited state and one for the state first loaded. The
 * constructor sets create-time defaults, and clone copies the segment attributes separately.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class MViewLogAttributes extends SchemaAttributes
{
    // for table name that MViewLog is on
    public String m_onTableName;
    public boolean m_bUseRowID;
    public boolean m_bHasPrimaryKey;
    public boolean m_bUsePrimaryKey;
    public boolean m_bUseNewValue;
    public boolean m_bUseSequenceValue;
    public Vector m_availColumns;
    public Vector m_filterColumns;
    public boolean m_bParallel;
    public boolean m_bDefaultDegree;
    public int  m_degree;
    public boolean m_bCache;
    /**
     * Marks a degree that has not been set; the constructor starts m_degree at this value.
     */
    public static final int UNINITIALIZED = -1;
    
    public MViewLogAttributes()
    {
       super();
       m_schemaName = "";
       m_onTableName = "";
       // New logs default to row ID refresh and to the default parallel degree.
       m_bUseRowID = true;
       m_bHasPrimaryKey = false;
       m_bUsePrimaryKey = false;
       m_bUseNewValue = false;
       m_bUseSequenceValue = false;
       m_availColumns = new Vector();
       m_filterColumns = new Vector();
       m_bParallel = false;
       m_bDefaultDegree = true;
       m_degree = UNINITIALIZED;
       m_bCache = false;
    }

    public Object clone()
    {
        MViewLogAttributes clone = null;

        clone = (MViewLogAttributes) super.clone();
        // The segment attributes are cloned on their own, so the copy does not share them with the
        // source.
        if(getSegmentAttributes() != null)
          clone.setSegmentAttributes( (SchemaObjectSegmentAttributes) getSegmentAttributes().clone());
        
        return clone;
    }
}
