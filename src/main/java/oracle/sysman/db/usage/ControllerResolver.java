package oracle.sysman.db.usage;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * This class resolves the controller name in the DB usage feature.
 */
public class ControllerResolver extends DBControllerResolver
{
   //************************************************************
   //* classes member variables
   //************************************************************
   private static Hashtable controllers = new Hashtable();

   //************************************************************
   //* classes methods
   //************************************************************

   /**
    * Constructor.
    */
   public ControllerResolver()
   {
   }  // ControllerResolver


   /**
    * Builds the controller class name from a page path: the first path
    * element is skipped and the last one is capitalized and suffixed
    * with "Controller".
    *
    * @param   path page path
    * @return  controller class name
    */
    protected String constructClassNameFromPath(String path)
    {
        // Example: "/database/usage/usageFeatureUsage" gives the tokens database, usage and
        // usageFeatureUsage, which become "oracle.sysman.db.usage.UsageFeatureUsageController". An
        // empty path or a one-element path yields just "oracle.sysman.db".
        StringTokenizer pathTokenizer = new StringTokenizer(path, "/", false);
        StringBuffer className = new StringBuffer("oracle.sysman.db");

        // The count is read once because countTokens reports only the tokens still unread, and it
        // shrinks with each nextToken call.
        int count = pathTokenizer.countTokens();

        for (int i=0; i<count; i++)
        {
            if (i != 0)
            {
                className.append(".");
                String token = pathTokenizer.nextToken();

                if (i == (count - 1))
                {
                    // The tokenizer never returns empty tokens, so the first character always
                    // exists.
                    String first = token.substring(0, 1);
                    String last = "";

                    if (token.length() > 1)
                    {
                        last = token.substring(1);
                    }

                    token = new StringBuffer().append(first.toUpperCase()).append(last).append("Controller").toString();
                }

                className.append(token);
            }
            else
            {
                pathTokenizer.nextToken();
            }
        }

        return className.toString();
    } // constructClassNameFromPath

}
