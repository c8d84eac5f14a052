package oracle.sysman.db.rprt.search;

/**
 *  SearchConfigTbspBean extends SearchConfigObject and adds to it the attributes 
 *  which are specific to the search of TABLESPACES.
 */
public class SearchConfigTbspBean extends oracle.sysman.db.rprt.search.SearchConfigObject
{
    
    ////////////////////////////////////////////////////////////////////////
    //////////////////////Private Variables\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
    ////////////////////////////////////////////////////////////////////////
    // Tablespaces specific: the tablespace status and extent management are        
    // kept as "ANY" if no specific selection is made. Otherwise this is
    // the status or extent management string kept.
    private String m_status = "ANY";
    private String m_extent = "ANY";
    
    /**
     * The base reset runs first; status and extent then return to "ANY".
     */
    public void clearCriteriaParameters()
    {
        super.clearCriteriaParameters();
        
        m_status = "ANY";
        m_extent = "ANY";
    }
    
    ////////////////////////////////////////////////////////////////////
    //////////////////////Public Get/Set Methods\\\\\\\\\\\\\\\\\\\\\\\\
    ////////////////////////////////////////////////////////////////////
    
    public String getStatus()
    {
        return m_status;
    }

    public void setStatus(String status)
    {
        // A null value keeps the previous status. Only a non-null value passes through
        // trimReqParam and is stored.
        if (status != null)
        {
            status = SearchConfigUtil.trimReqParam(status);
            if (!status.equals(m_status))
            {
                m_status = status;
            }
        }
    }

    public String getExtent()
    {
        return m_extent;
    }

    public void setExtent(String extent)
    {
        if (extent != null)
        {
            extent = SearchConfigUtil.trimReqParam(extent);
            if (!extent.equals(m_extent))
            {
                m_extent = extent;
            }
        }
    }
}
