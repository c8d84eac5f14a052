package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileSQLGenerator;

/**
 * Builds the file part of tablespace SQL: the file list for CREATE TABLESPACE, and the ALTER
 * TABLESPACE statements that apply datafile edits.
 */
public class TSDatafilesSQLGenerator extends EMObjectSQLGenerator
{
	private static TSDatafilesSQLGenerator s_instance = null;

	/**
	 * Creates the shared instance on first call and returns that same instance on every later
	 * call.
	 */
	public static TSDatafilesSQLGenerator getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new TSDatafilesSQLGenerator();
		}
		return s_instance;
	}

	public String getCreateSQL(BaseAdminObject object)
	{
		TSDatafiles tsDatafiles = (TSDatafiles) (object);
		TSDatafilesAttributes current = (TSDatafilesAttributes) tsDatafiles.getCurrentAttributes();

		String clause = "";
		Tablespace tablespace = (Tablespace) tsDatafiles.getParentAdminObject();
		TablespaceAttributes tablespaceAttribute = (TablespaceAttributes) tablespace.getCurrentAttributes();
		
		// TEMPFILE is used only when the tablespace is both locally managed and temporary. A named
		// file's clause starts with a space, so nothing separates it from DATAFILE.
		if(tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal && tablespaceAttribute.m_bTemp) {
			clause = " TEMPFILE ";
		} else {
			clause = " DATAFILE";
		}
		
		boolean bComma = false;

		// Append the create clause of each datafile, separated by commas
		for (int i = 0; i < tsDatafiles.getDatafileList().size(); i++)
		{
			OneTSDatafileAttributes oneDatafileAttribute = tsDatafiles.getDatafileAt(i);

			// A comma goes before every file except the first. With an empty list, only the
			// keyword is returned.
			if (bComma)
			{
				clause = clause + " , ";
			}

			clause += fileCreateClause(oneDatafileAttribute);
			bComma = true;
		}
		return clause;

	}

	/** 
	 * Returns the file create statement based on the attributes that have defined.
	 * This is used via TSDatafilesSQLGenerator.getCreateSQL() and	TSDatafilesSQLGenerator.getEditSQLs()
	 * 
	 * @param dfAttr - Datafile attributes
	 * 
	 * @return String which contains the file create statement for the given set of attributes.
	 */
	public String fileCreateClause(OneTSDatafileAttributes dfAttr)
	{
		String clause = "";

		if (dfAttr.m_diskGroup != null)
		{
			// The bundle is read in getLocale(), so the comparison matches the localized
			// DEFAULT_OPT text. When the disk group equals that text, no file name is written, and
			// the clause may start with SIZE or be empty.
			String OMFDefault = ResourceBundle.getBundle(
					DBObjectMsg.class.getName(),
					getLocale()).getString("DEFAULT_OPT");
			if(!dfAttr.m_diskGroup.equals(OMFDefault))
			{
				clause = DatafileSQLGenerator.getOsmAliasFileWithTemplateClause(dfAttr);
			}
		}
		else
		{
			// Single quotes are doubled so the name stays one SQL literal, e.g. o'x becomes
			// 'o''x'.
			clause += " '" + doubleQuoteChar(dfAttr.name, '\'') + "'";
		}
		// SIZE is left out when the size is -1, or when a file is reused with size 0.
		if ((dfAttr.m_bReuse==true && dfAttr.m_size == 0) || (dfAttr.m_size == -1))
		{
			clause += "";
		}
		else
		{
			clause += " SIZE "
				   + StorageClauseSQLGeneratorNLS.sizeClause(dfAttr.m_size, dfAttr.m_sizeUnit);
		}

		// make reuse clause
		if (dfAttr.m_bReuse)
			clause += " REUSE ";

		// make autoextend clause
		if (dfAttr.m_bAutoExtend)
		{
			clause += DatafileSQLGenerator.getInstance()
					.getAutoextendDefinitionClause(dfAttr);
		}

		return clause;
	}

	/** Returns the Vector of SQL statements based on modifications made to the tablespace datafiles
	 * This method calls fileCreateClause() if the datafile has never been created in
	 * database
	 * @param object - TSDatafiles object
	 * @return Vector of SQL statements
	 */	
	public Vector getEditSQLs(BaseAdminObject object)
	{
		TSDatafiles tsDatafiles = (TSDatafiles) (object);
		Tablespace tablespace = (Tablespace) tsDatafiles.getParentAdminObject();
		TSDatafilesAttributes current = 
			(TSDatafilesAttributes) tsDatafiles.getCurrentAttributes();
		TSDatafilesAttributes original = 
			(TSDatafilesAttributes) tsDatafiles.getOriginalAttributes();
		TablespaceAttributes tablespaceAttribute = (TablespaceAttributes) tablespace.getCurrentAttributes();
		
		String fileClause = "DATAFILE ";
		if(tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal && tablespaceAttribute.m_bTemp)
			fileClause = "TEMPFILE ";
			
		String clause = "";
		OneTSDatafileAttributes oneDatafileAttr = null;
		String stmt;
		Vector stmts = new Vector();

		// One Datafile object serves every row. Its original and current attributes are replaced
		// before each use.
		Datafile datafile = TSDatafiles.createDatafileObject();
		// Collect the statements for each datafile
		for (int i = 0; i < current.m_datafileList.size(); i++)
		{
			oneDatafileAttr =
				(OneTSDatafileAttributes) (current.m_datafileList.elementAt(i));

				if (oneDatafileAttr.m_bCreating)
				{
				//new added datafile
				clause = fileCreateClause(oneDatafileAttr);
				stmt = "ALTER TABLESPACE \"" + doubleQuoteChar(tablespace.getName(), '"') + "\" ADD "+fileClause+ clause;
				stmts.addElement(stmt);
			}
			else
			{
					//old datafile, new attributes might exist
				OneTSDatafileAttributes currentOneAttr  =
								(OneTSDatafileAttributes) (current.m_datafileList.elementAt(i));
				OneTSDatafileAttributes originalOneAttr = null ;
						originalOneAttr = original.getAttribute(currentOneAttr.m_id);
						
						// An existing file counts as edited only if the original has an entry with
						// the same m_id and the same file_id. Otherwise it is skipped without a
						// statement.
						if (originalOneAttr != null && originalOneAttr.file_id == currentOneAttr.file_id)
						{
							datafile.setOriginalAttributes(originalOneAttr);
							datafile.setCurrentAttributes(currentOneAttr);
						} else {
							continue;
						}

						//handle differently if the tablespace has only one datafile
						if (tablespace.isSingleDatafile()){
							//check size change
							if (currentOneAttr.m_size != originalOneAttr.m_size || currentOneAttr.m_sizeUnit !=  originalOneAttr.m_sizeUnit)
							{
								// A single-datafile tablespace is resized as a whole, e.g. size
								// 100 with unit 3 gives RESIZE 100M. Unit codes outside 2 to 5 add
								// no letter.
								String bftresizesql = "ALTER TABLESPACE \"" + doubleQuoteChar(tablespaceAttribute.name, '"') + "\" RESIZE " + currentOneAttr.m_size + getUnit(currentOneAttr.m_sizeUnit);                                  
								stmts.addElement(bftresizesql);
							}
							//check autoextend and next size change
							String autoextendclause = ((DatafileSQLGenerator)datafile.getSQLGenerator()).getAutoExtendEditSQL(currentOneAttr, originalOneAttr, datafile);
							// Text before AUTOEXTEND is dropped so the clause can follow the
							// tablespace name. A non-empty result must contain AUTOEXTEND, or
							// substring fails.
							if(autoextendclause.length() > 0)
							{
								//keep only the part starting at AUTOEXTEND
								autoextendclause = autoextendclause.substring(autoextendclause.indexOf("AUTOEXTEND"));
								String bftautoextendsql = "ALTER TABLESPACE \"" + doubleQuoteChar(tablespaceAttribute.name, '"') + "\" " + autoextendclause;                                  
								stmts.addElement(bftautoextendsql);
							}
						} else {
							// Other tablespaces use the datafile's own edit statements, appended
							// in their order.
							Vector stmtVector = datafile.getEditSQLs();
							if(stmtVector!=null && stmtVector.size()>0){
								for(int j = 0; j < stmtVector.size(); j++){
									stmts.addElement(stmtVector.elementAt(j));
								}
							}
						}
					}
				}
		return stmts;
	}

	/**
	 * Doubles each occurrence of quote, e.g. a"b becomes a""b. Null is returned as is.
	 */
	private static String doubleQuoteChar(String value, char quote)
	{
		if (value == null)
			return value;
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			sb.append(c);
			if (c == quote)
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Maps unit codes 2, 3, 4 and 5 to K, M, G and T. Any other code gives an empty suffix.
	 */
	private String getUnit(short unit)
	{
		String unitStr = "";
		switch (unit) {
		case 2:
			unitStr = "K";
			break;
		case 3:
			unitStr = "M";
			break;
		case 4:
			unitStr = "G";
			break;
		case 5:
			unitStr = "T";
			break;
		default:
			break;
		}
		return unitStr;
	}
	
}
