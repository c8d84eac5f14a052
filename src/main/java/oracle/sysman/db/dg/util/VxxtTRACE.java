package oracle.sysman.db.dg.util;

/**
 * Logs at info level. The level check avoids the call when info is disabled.
 */
public class VxxtTRACE
{
	/**
	* Writes string to the log at info level, if enabled.
	* @param strText - String to be written to the log.
	*/
	public static void out(String strText) 
	{
		if (StandbyUtil.logger.isInfoEnabled())
		{
			StandbyUtil.logger.info(strText);
		}
	}
}
