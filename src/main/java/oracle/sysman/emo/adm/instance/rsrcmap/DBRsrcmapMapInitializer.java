package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This is a class for initializing the Resource Mapping based on database
 * information.
 */
public class DBRsrcmapMapInitializer extends EMObjectInitializer
{
    private static DBRsrcmapMapInitializer s_instance = null;

    /**
     * Returns the singleton instance.
     * @return  The singleton instance.
     */
    public static DBRsrcmapMapInitializer getInstance()
    {
        if (null == s_instance)
        {
            s_instance = new DBRsrcmapMapInitializer();
        }

        return s_instance;
    }

    /**
     * Private constructor -- singleton pattern.
     */
    private DBRsrcmapMapInitializer()
    {
    }

    /**
     * Retrieves Resource Mapping info based on the information stored
     * in the database.
     * @param  attributes  The RsrcmapAttributes object to fill in.
     * @param  conn        The EMConnection for the connection to the database being managed.
     * @exception AdminObjectException Thrown by the underlying admin framework.
     */
    public void initialize(Attributes attributes, EMConnection conn )
        throws AdminObjectException
    {
        SQLVecHelper sqlHelper = new SQLVecHelper();
        sqlHelper.setEMConnection( conn );
        
        RsrcmapAttributes rsrcmapAttributes = (RsrcmapAttributes)attributes;
        RsrcmapMapAttributes mapAttr         = rsrcmapAttributes.m_rsrcmapMapAttributes;

        String               sql            = null;

        
        // Gather the list of map priorities.
        sql = "SELECT attribute FROM sys.dba_rsrc_mapping_priority WHERE status = 'ACTIVE' ORDER by priority";
        
        mapAttr.mapPriorities = (Vector)sqlHelper.executeQuery(sql, null);

        // Fill in the map table info.
        for(int i = 0; i < 7; i++)
        {
            RsrcmapSQLMappingHelper sqlMappingHelper = new RsrcmapSQLMappingHelper(conn);

            sqlMappingHelper.setAttributes( rsrcmapAttributes );
            sqlMappingHelper.setIndex( i );
            
            sql = "SELECT consumer_group, value FROM sys.dba_rsrc_group_mappings WHERE attribute like ? AND status = 'ACTIVE' ORDER BY 1";
            
            Vector args = new Vector();
            
            String mapAttribute = RsrcmapMapAttributes.getMapAttribute( i );
            
            args.addElement( mapAttribute );
            
            sqlMappingHelper.executeQuery( sql, args );
        }
    }

    /**
     * Returns a SQL query statement to be used for the general initialization of
     * an instance of the DBRsrcmapMapInitializer class.
     * @param   conn  The EMConnection to the database being managed.
     * @return  The query string.
     */
    protected String getGeneralInitializationSQL(EMConnection conn)
    {
        StringBuffer      sb            = new StringBuffer();
        String            sql                = null;        

        // Gather the list of map priorities.
        sql = "SELECT attribute FROM sys.dba_rsrc_mapping_priority WHERE status = 'ACTIVE' ORDER by priority";
        
        sb.append(sql);
        
        return sb.toString();
    }

}
