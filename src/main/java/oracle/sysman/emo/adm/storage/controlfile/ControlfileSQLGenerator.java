package oracle.sysman.emo.adm.storage.controlfile;

import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The SQL generator of the control files, which are only shown and backed up to trace by
 * Controlfile itself, so it generates no statements beyond the defaults.
 */
public class ControlfileSQLGenerator extends DBObjectSQLGenerator
{
	private static ControlfileSQLGenerator s_instance = null;

	private ControlfileSQLGenerator()
	{
	}

	public static ControlfileSQLGenerator getInstance()
	{
		if (s_instance == null)
			s_instance = new ControlfileSQLGenerator();
		return s_instance;
	}
}
