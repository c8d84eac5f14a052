package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SynonymDescriptor extends DBObjectDescriptor
{
    private static Category s_log = Category.getInstance("Console.DB");
    /**
     * Row column that holds the type of the object the synonym points to.
     */
    private static int OBJECT_TYPE_INDEX = 4;
    public static final String WHITE_SPACE = " ";

    /**
     * Constructor for synonym
     *
     * @param    id                  a  String
     * @param    internalName        a  String. Internal machineName of the object.
     * @param    internalId          a  int. Internal id for the object type
                                            used in sorting. Also used if the dispatcher is being used
     * @param    className           a  String
     * @param    url                 a  String
     * @param    operationIds        a String array
     * @param    commandHandler      a DBObjectCommandHandler
     * @param    mcw                 a DBObjectsMCWInfo
     * @param    nameColumnIndex     an int
     * @param    schemaColumnIndex   an int
     *
     */
    public SynonymDescriptor(String id,
                             String internalName,
                             int internalId,
                             String className,
                             String url,
                             String operationIds[],
                             DBObjectCommandHandler commandHandler,
                             DBObjectsMCWInfo mcw,
                             int nameColumnIndex,
                             int schemaColumnIndex)
    {
        super(id, internalName, internalId, className, url, operationIds, commandHandler, mcw, nameColumnIndex,  schemaColumnIndex);
    }
    
  /**
   * Get the URL for synonym.
   */
    public String getUrlAt(int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
    {
        HashMap props = new HashMap();
        String url = getUrl();
        // Schema and name of the synonym itself, used when its name column is the one clicked.
        String sname = (String)uiDataSource.getDataAt(rowIndex, getSchemaColumnIndex());
        String oname = (String)uiDataSource.getDataAt(rowIndex, getNameColumnIndex());
        String otype = getId();

        // The name column opens the synonym for editing. Any other column is taken as the target's
        // name, with the target's schema in the column just before it.
        if(colIndex == getNameColumnIndex()) // Name of the synonym
        {
            props.put("sname", sname);
            props.put("oname", oname);
            props.put("otype", otype);
            props.put("event", "edit");          
        }
        else // Navigate to the object the synonym points to
        {
            sname = (String)uiDataSource.getDataAt(rowIndex, colIndex - 1);
            oname = (String)uiDataSource.getDataAt(rowIndex, colIndex);
            DBObjectDescriptor od = DBObjectDescriptors.getDescriptor(
                  getProperType(sname, oname, (String)uiDataSource.getDataAt(rowIndex, OBJECT_TYPE_INDEX)));
            
            // A null descriptor means the translated type has no page, so the link falls back to
            // the search page.
            if(od != null)
            {
                props.put("sname", sname);
                props.put("oname", oname);
                props.put("otype", od.getId());
                props.put("event", "view");
                props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
                url = od.getUrl();
            }
            else
                url = "/console/database/databaseObjectsSearch?event=redisplay";
        }
        // The guard avoids building the URL string twice when debug logging is off.
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug(" SynonymDescriptor.getUrlAt - url is: " + URLUtil.getURL(url, props));
        return URLUtil.getURL(url, props);
    }  

    /**
     * Translate the synonyms target object type into a string that 
     * the Navigator knows about.
     *
     * @param    sname               a String with the schema name of the object
     * @param    oname             a String with the name of the target object of the synonym
     * @param    otype             a String with the type of the target object of the synonym
     */
    private String getProperType(String sname, String oname, String otype)
    {
        //Synonyms return target object types of which a number are not known by Navigator, so 
        //need to translate the ones that we might see with the default context into ones we know 
        if("OBJECT".equals(otype))
            otype = "OBJECTTYPE";
        else if("TYPE".equals(otype)) //Either a Table or a VArray object. Need to go query the database to find out
        {
            // Stays empty when dba_coll_types has no row for the type, and in that case otype
            // keeps "TYPE".
            String tempType = "";
            EMConnection conn = null;
            DBObjectsMCWInfo mcw = getMCWInfo();
            PreparedStatement stmt = null;
            ResultSet result = null;
            if(mcw != null)
                conn = mcw.getEMConnection();           
            try
            {
                // A missing connection is routed into the SQLException handler, so the caller gets
                // "TYPE" untranslated.
                if(conn != null)
                {
                    // Bound parameters: owner is the target's schema and type_name is the target's
                    // name.
                    stmt = conn.prepareStatement("SELECT coll_type from sys.dba_coll_types WHERE owner=? and type_name=?");
                    stmt.setString(1, sname);
                    stmt.setString(2, oname);
                    result = stmt.executeQuery();                 
                    if(result.next())
                        tempType = result.getString(1);
                    
                    // "TABLE" maps to TABLETYPE and "VARYING ARRAY" to ARRAYTYPE; any other
                    // collection type leaves otype as "TYPE".
                    if("TABLE".equals(tempType))
                        otype = "TABLETYPE";
                    else if(tempType.equals("VARYING ARRAY"))
                        otype = "ARRAYTYPE";         
                }
                else throw new SQLException();
            }
            catch(SQLException e)
            {
                // The finally block still closes the statement and result set before this return.
                return otype;
            }
            finally
            {
                //Close the driver resources no longer needed.
                JDBCUtil.close(stmt, result);
            }
        }
        
        // Types other than "OBJECT" and "TYPE" pass through unchanged.
        return otype;
    }
}
