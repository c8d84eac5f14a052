package oracle.sysman.emo.adm.storage.controlfile;

/**
 * The WHERE list of ControlfileRecSecInfo80 names the same section types as typeArray in
 * DBControlfileInitializer. A type returned here but missing there gets the generic description.
 * None of these statements take bind parameters.
 */
public class ControlfileSQLList
{
    /**
    SQL statements for control file submodule.
    @See DBControlfileInitializer
    */

    /**
     * Return informations of Current Control File group from V$CONTROLFILE 
     */
    public static final String	ControlfileImagesInfo = "SELECT " +
						    		"name, " +
									"status " +
							"FROM v$controlfile";


	/**
     * Return informations of database information like dbid, control file type in v$database.
	 * The query applies to database version 8.0 and later
     */
    public static final String	ControlfileInfo80 = "SELECT " +
						    		"DBID, " +
									"CONTROLFILE_TYPE, " +
									"CONTROLFILE_CREATED, " +
									"CONTROLFILE_SEQUENCE#, " +
									"CONTROLFILE_CHANGE#, " +
									"CONTROLFILE_TIME " +
							"FROM v$database";

	/**
     * Return informations of control file record section information from v$controlfile_record_section.
	 * The query to be used for database version 8.0 and later
     */
	public static final String	ControlfileRecSecInfo80 =   "SELECT " +
												"TYPE, " +
												"RECORD_SIZE, " +
												"RECORDS_TOTAL, " +
												"RECORDS_USED " +
								"FROM v$controlfile_record_section " +
								"WHERE TYPE like 'DATABASE' OR " +
									"TYPE like 'CKPT PROGRESS' OR " +
									"TYPE like 'REDO THREAD' OR " +
									"TYPE like 'REDO LOG' OR " +
									"TYPE like 'DATAFILE' OR " +
									"TYPE like 'FILENAME' OR " +
									"TYPE like 'TABLESPACE' OR " +
									"TYPE like 'LOG HISTORY' " +
								"ORDER by TYPE";


}
