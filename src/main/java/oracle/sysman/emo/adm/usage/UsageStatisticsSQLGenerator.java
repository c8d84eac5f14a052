package oracle.sysman.emo.adm.usage;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The SQL generator of the feature usage and high water tables. The tables are read only, so it
 * generates no statements beyond the defaults.
 */
public class UsageStatisticsSQLGenerator extends EMObjectSQLGenerator
{
	private static UsageStatisticsSQLGenerator s_instance = null;

	private UsageStatisticsSQLGenerator()
	{
	}

	public static UsageStatisticsSQLGenerator getInstance()
	{
		if ( null == s_instance )
		{
			s_instance = new UsageStatisticsSQLGenerator();
		}
		return s_instance;
	}
}
