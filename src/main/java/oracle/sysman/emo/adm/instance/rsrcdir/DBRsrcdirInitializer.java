package oracle.sysman.emo.adm.instance.rsrcdir;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class: oracle.sysman.emo.adm.instance.rsrcdir.DBRsrcdirInitializer
 * Initializer for one resource directive.
 */

public class DBRsrcdirInitializer extends EMObjectInitializer
{
    
    /**
     * Stateless, so one shared instance created on first use serves every bean.
     */
    private static DBRsrcdirInitializer s_instance = null;
    
    public static DBRsrcdirInitializer getInstance() 
    {
        if( null == s_instance )
        {
            s_instance = new DBRsrcdirInitializer(); 
        }
    
        return s_instance;
    }
    
    private DBRsrcdirInitializer(){}

   /**
    * Does not initialize any fields.
    *
    * @param conn the connection to an oracle database
    */
    public void initialize( 
                        Attributes attr, 
                        EMConnection conn) 
        throws AdminObjectException
     {
        // The cast still enforces the type: any other Attributes subclass throws
        // ClassCastException.
        RsrcdirAttributes rsrcdirAttr   = (RsrcdirAttributes)attr;
     }
     

}
