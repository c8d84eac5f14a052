package oracle.sysman.emo.adm.security.profiles;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * A specialized <CODE>DBObjectCommandHandler</CODE> for Profile.
 * The SQL string is passed to the <code>DBObjectCommandHandler</code> for execution.
 */

public class ProfileCommandHandler extends DBObjectCommandHandler
{

  private ProfileCommandHandler () {}

  /**
   * An override of <CODE>DBObjectCommandHandler.getDeleteSQL</CODE> for profile.
   *
   * @param context <CODE>AdminObjectContext</CODE> for the profile.
   * @return DROP PROFILE SQL for the profile.
   * @exception DBObjectCommandException If the SQL string is not available.
   */

  protected String getDeleteSQL(AdminObjectContext context)
      throws DBObjectCommandException
    {
      String[] bindings = new String[1];
      bindings[0] = getObjectName(context);
      // The name goes inside double quotes, e.g. Dev gives DROP PROFILE "Dev", so it is used as a
      // quoted identifier with its case kept.
      return doSubs("DROP PROFILE \"%s\"", bindings);
    }

    /**
     * Creates one shared handler on first call. The private constructor makes this the only way to
     * get one.
     */
    public static ProfileCommandHandler getInstance ()
    {
        if (s_profileCommandHandler == null)
            s_profileCommandHandler = new ProfileCommandHandler ();
        return s_profileCommandHandler;
    }

    // Static variable
    private static ProfileCommandHandler s_profileCommandHandler = null;
}
