/*
 * Supplies one shared command handler for feature-usage objects, created on the first getInstance
 * call. It yields an empty delete statement and reads messages from the feature-usage bundle for
 * the handler's locale.
 */
package oracle.sysman.emo.adm.usage;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

public class UsageCommandHandler extends DBObjectCommandHandler
{
    private static UsageCommandHandler s_usageCommandHandler;

	 private UsageCommandHandler()
	 {
		 }

	protected String
	 getDeleteSQL( AdminObjectContext context )
		 throws DBObjectCommandException
	 {
		 // An empty string means no delete SQL is produced for this object type.
		 return "";
		 }

    public static UsageCommandHandler getInstance( )
    {
        if( s_usageCommandHandler == null )
        {
            s_usageCommandHandler = new UsageCommandHandler( );
        }
        return s_usageCommandHandler;
    }


    private String
    getString ( String MsgID )
    {
        return  getBundle().getString ( MsgID );
    }

    private ResourceBundle
    getBundle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBFeatureUsageMsg.class.getName(), getLocale());
        return rb;
    }

}
