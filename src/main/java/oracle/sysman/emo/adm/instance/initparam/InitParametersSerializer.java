/*
 * Builds parameter-file text from a set of init parameters and either writes it to a named file or
 * returns it as one string. saveToFile rejects an empty current list, then hands off to
 * saveToFileHelper. saveToFileHelper queries the names flagged as modified through
 * populateModifiedParameters, then walks the current list by index. For each entry it asks
 * isWritableToFile whether to keep it, unless told to keep all, and formats it by name. Event,
 * dispatcher and control_files values go to dedicated splitters; other values are quoted or
 * parenthesized inline. Every formatter either writes lines to the shared writer or appends each
 * line plus the caller's newLine string to its result.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class InitParametersSerializer {
	/**
	 * Shared instance, created lazily by the first getInstance call.
	 */
	private static InitParametersSerializer s_instance = null;

	public static InitParametersSerializer getInstance() {
		if (s_instance == null) {
			s_instance = new InitParametersSerializer();
		}

		return s_instance;
	}

	private InitParametersSerializer() {

	}

	public void saveToFile(String fileName, InitParameters initParams)
	throws AdminObjectException {
		InitParametersAttributesList paramList = ((InitParametersAttributes) initParams
				.getCurrentAttributes()).allParameterList;

		if (paramList == null || paramList.size() == 0) {
			// the database is currently shutdown.
			throw new AdminObjectException("Cannot save current parameters to file. Database currently shutdown");
		}

		// Always writes to the file with writeAllParams false, so only entries isWritableToFile
		// selects are kept; the empty newLine is unused because lines end through the writer's
		// newLine.
		saveToFileHelper(fileName, initParams, false, false, "");
	}

	// This method is called to determine whether the parameter at the index
	// position is to be written out during a "Save to File" operation.
	// The check is made against the original value of the parameter, as well
	// as the parameters that are modified in the "Edit Current and/or Spfile" page.
	protected boolean isWritableToFile(int index,
			InitParametersAttributes current, InitParametersAttributes original,
			EMConnection con, Hashtable m_modifiedParamsTable) {
		// Both lists are read at the same index, so the current and original lists must hold the
		// same parameters in the same order.
		OneInitParameterAttribute curParam = (OneInitParameterAttribute) current.allParameterList
				.elementAt(index);

		String name = curParam.name;
		// do not write out the IFILE parameter
		if (name.equals("ifile")) {
			return false;
		}

		// do not write out the log_archive_dest parameter when it is suppressed
		if (name.equals("log_archive_dest")
				&& current.m_bSupressLogArchiveDest) {
			return false;
		}

		// do not write out the log_archive_duplex_dest parameter when it is suppressed
		if (name.equals("log_archive_duplex_dest")
				&& current.m_bSupressLogArchiveDuplexDest) {
			return false;
		}

		boolean dirty = false;
		OneInitParameterAttribute oriParam = (OneInitParameterAttribute) original.allParameterList
				.elementAt(index);
		// A parameter counts as changed when its value text differs from the original value, or
		// below, when the server reports it as modified.
		dirty = !curParam.value.equals(oriParam.value);

		// check to see whether the parameter is modified in "Edit Current&Spfile" page
		if (dirty == false && m_modifiedParamsTable != null
				&& m_modifiedParamsTable.get(name) != null) {
			dirty = true;
		}

		// if this is the mts_servers/shared_servers parameter,
		// then check for mts_dispatchers/dispatchers
		if (name.equals("mts_servers") || name.equals("shared_servers")) {
			// A changed servers parameter is always written. An unchanged one is written only when
			// it is non-default and the dispatchers parameter in the current list is non-default
			// too. For example, non-default shared_servers with default dispatchers gives false.
			if (dirty) {
				return true;
			}

			if (curParam.isDefault) {
				return false;
			} else {
				// look up the mts_dispatchers/dispatchers parameter in the param list.
				OneInitParameterAttribute temp = new OneInitParameterAttribute();
				// Which dispatcher parameter name to look up depends on whether the connection's
				// compatible version is at least 9.0.0.
				boolean bOracle9i = con
				.isCompatibleVersionEqualOrHigher("9.0.0");
				if (bOracle9i == false) {
					temp.name = "mts_dispatchers";
				} else {
					temp.name = "dispatchers";
				}

				// Lookup uses a probe attribute that carries only a name; a negative index means
				// no such parameter exists, so the servers parameter is skipped.
				int ind = current.allParameterList.findParameter(temp);
				if (ind >= 0) {
					OneInitParameterAttribute mtsParam = (OneInitParameterAttribute) current.allParameterList
					.elementAt(ind);
					if (mtsParam.isDefault == false) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		}

		// Every other parameter is written when changed or when non-default. An unchanged default
		// parameter gives false.
		return dirty || (curParam.isDefault == false);
	}

	protected boolean isDerivedParameter(OneInitParameterAttribute param) {
		// Linear scan matching the name against the first entry of each derived_params row.
		int len = InitParametersCategory.derived_params.length;
		for (int i = 0; i < len; i++) {
			String name = InitParametersCategory.derived_params[i][0];
			if (param.name.equals(name)) {
				return true;
			}
		}

		return false;
	}

	// if <code>saveAsString</code> is true, this pfile
	// is returned in the string; else it's written to file specified
	// by <code>fileName</code>.
	protected String saveToFileHelper(String fileName,
			InitParameters initParams, boolean writeAllParams,
			boolean saveAsString, String newLine) throws AdminObjectException {
		// This string will be returned if saveAsString == true.
		String retStr = "";
		// writer for writing out pfile. Only used if saveAsString == false
		BufferedWriter bufFileWriter = null;

		// Current supplies the values to write, and original is used only for the change check in
		// isWritableToFile.
		InitParametersAttributes current = ((InitParametersAttributes) initParams
				.getCurrentAttributes());
		InitParametersAttributes original = ((InitParametersAttributes) initParams
				.getOriginalAttributes());

		InitParametersAttributesList paramList = current.allParameterList;
		try {
			EMConnection con = initParams.getEMConnection();

			// No file is opened in string mode, so the writer stays null and every formatter must
			// take its string branch.
			if (saveAsString == false) {
				bufFileWriter = new BufferedWriter(new FileWriter(fileName));
			}

			// Determine which parameters is modified in "Edit Current&Spfile" page
			Hashtable modifiedParameters = populateModifiedParameters(con);

			// writeAllParams skips the filter, so every entry in the current list is emitted.
			for (int index = 0; index < paramList.size(); index++) {
				if(writeAllParams || isWritableToFile(index, current, original, con, modifiedParameters)) {
					OneInitParameterAttribute param = (OneInitParameterAttribute) paramList.elementAt(index);
					String paramValue = param.value;
					String name = param.name;
					if (name.equals("event")) {
						// handle trace events.
						retStr += saveEventParamToFile(paramValue,
								bufFileWriter, saveAsString, newLine);
					} else if (name.equals("mts_dispatchers")
							|| name.equals("dispatchers")) {
						retStr += saveMTSParamToFile(paramValue, bufFileWriter,
								saveAsString, newLine, name, con);
					} else if (name.equals("control_files")) {
						retStr += saveControlFilesParamToFile(paramValue,
								bufFileWriter, saveAsString, newLine);
					} else {
						// it's for all other parameters
						String strWrite;
						// Quoted parameters get single quotes unless the value already holds a
						// quote character or is the word null in any case. For example, abc
						// becomes name = 'abc', while 'abc' is written as it stands.
						if (param.isQuoted) {
							if (paramValue.indexOf("'") == -1
									&& paramValue.indexOf("\"") == -1) {
								if (paramValue.equalsIgnoreCase("null")) {
									strWrite = name + " = " + paramValue;
								} else {
									strWrite = name + " = '" + paramValue
									+ "'";
								}
							} else {
								strWrite = name + " = " + paramValue;
							}

							if (saveAsString == false) {
								bufFileWriter.write(strWrite);
								bufFileWriter.newLine();
							} else {
								retStr += strWrite;
								retStr += newLine;
							}
						} else if(paramValue.indexOf(",") != -1) {
							strWrite = name + " = (" + paramValue + ")";

							if (saveAsString == false) {
								bufFileWriter.write(strWrite);
								bufFileWriter.newLine();
							} else {
								retStr += strWrite;
								retStr += newLine;
							}
						} else {
							strWrite = name + " = " + paramValue;

							if (saveAsString == false) {
								bufFileWriter.write(strWrite);
								bufFileWriter.newLine();
							} else {
								retStr += strWrite;
								retStr += newLine;
							}
						}

					}
				}
			}

			// Flushing and closing here lets write errors surface inside the try; the close in the
			// finally block then repeats harmlessly and ignores its own errors.
			if (saveAsString == false) {
				bufFileWriter.flush();
				bufFileWriter.close();
			}
		} catch (Exception e) {
			// Any failure, including one from the filter or the query connection, is reported with
			// the same generic message, and the cause is not attached.
			throw new AdminObjectException("Error ocurred when writing to file");
		}finally{
			try{
				if (bufFileWriter!=null) bufFileWriter.close();
			}catch(Exception e){}
		}

		// In file mode every formatter returns an empty string, so this is empty then.
		return retStr;
	}

	/*
	 * Writes out the mts_dispatchers/dispatchers parameter to pfile
	 */
	String saveMTSParamToFile(String strParamValue,
			BufferedWriter bufFileWriter, boolean saveAsString, String newLine,
			String mtsDispatcherName, EMConnection con) throws IOException {
		String retStr = "";
		String strRetVal = "";
		try {
			// At compatible version 8.1.5 or higher, the whole value goes on one line,
			// single-quoted unless it already holds a single quote. If anything in this block
			// throws, control falls to the per-comma path below.
			if (con.isCompatibleVersionEqualOrHigher("8.1.5") == true) {
				// if the dispatchers value contains "'", then it's quoted.
				if (strParamValue.indexOf("'") == -1) {
					strRetVal = mtsDispatcherName + " = '"
					+ strParamValue.trim() + "'";
				} else {
					strRetVal = mtsDispatcherName + " = "
					+ strParamValue.trim();
				}

				if (saveAsString == false) {
					bufFileWriter.write(strRetVal);
					bufFileWriter.newLine();
				} else {
					retStr += strRetVal;
					retStr += newLine;
				}

				return retStr;
			}
		} catch (Exception e) {
		}

		String pstrParamValues = strParamValue;
		String strWrite = "";
		int nFirstCommaPos = -1;

		// Older path: each comma-separated piece becomes its own line. "a, b" gives dispatchers =
		// 'a' and dispatchers = 'b'. A trailing comma adds no line, and an empty value writes
		// nothing.
		while (pstrParamValues.equals("") == false) {
			nFirstCommaPos = -1;
			nFirstCommaPos = pstrParamValues.indexOf(',');

			if (nFirstCommaPos > -1) {
				strRetVal = pstrParamValues.substring(0, nFirstCommaPos);
				pstrParamValues = pstrParamValues.substring(nFirstCommaPos + 1);
				if (strRetVal.indexOf("'") == -1) {
					strRetVal = mtsDispatcherName + " = '" + strRetVal.trim()
					+ "'";
				} else {
					strRetVal = mtsDispatcherName + " = " + strRetVal.trim();
				}

				if (saveAsString == false) {
					bufFileWriter.write(strRetVal);
					bufFileWriter.newLine();
				} else {
					retStr += strRetVal;
					retStr += newLine;
				}
			} else {
				if (pstrParamValues.indexOf("'") == -1) {
					strRetVal = mtsDispatcherName + " = '"
					+ pstrParamValues.trim() + "'";
				} else {
					strRetVal = mtsDispatcherName + " = "
					+ pstrParamValues.trim();
				}

				if (saveAsString == false) {
					bufFileWriter.write(strRetVal);
					bufFileWriter.newLine();
				} else {
					retStr += strRetVal;
					retStr += newLine;
				}

				break;
			}
		}

		return retStr;
	}

	/*
	 * Writes out the control_files parameter to pfile
	 */
	String saveControlFilesParamToFile(String strParamValue,
			BufferedWriter bufFileWriter, boolean saveAsString, String newLine)
	throws IOException {
		String retStr = "";
		String strRetVal = "";
		String pstrParamValues = strParamValue;
		int nFirstCommaPos = -1;
		boolean bMultipleFiles = false;
		String valueStr = "";

		// Builds a single line. Each comma-separated file name is double-quoted unless it already
		// holds a quote character.
		while (pstrParamValues.equals("") == false) {
			nFirstCommaPos = -1;
			nFirstCommaPos = pstrParamValues.indexOf(',');

			if (nFirstCommaPos > -1) {
				strRetVal = pstrParamValues.substring(0, nFirstCommaPos);
				pstrParamValues = pstrParamValues.substring(nFirstCommaPos + 1);

				if (bMultipleFiles) {
					valueStr += ", ";
				}

				if (strRetVal.indexOf("\"") == -1
						&& strRetVal.indexOf("'") == -1) {
					valueStr += "\"" + strRetVal.trim() + "\"";
				} else {
					valueStr += strRetVal.trim();
				}
				bMultipleFiles = true;
			} else {
				if (bMultipleFiles) {
					valueStr += ", ";
				}

				if (pstrParamValues.indexOf("\"") == -1
						&& pstrParamValues.indexOf("'") == -1) {
					valueStr += "\"" + pstrParamValues.trim() + "\"";
				} else {
					valueStr += pstrParamValues.trim();
				}

				break;
			}
		}

		// Several files are joined with ", " and parenthesized: "c1,c2" gives control_files =
		// ("c1", "c2"), and one file gives control_files = "c1". An empty value yields
		// control_files = with nothing after it.
		if (bMultipleFiles) {
			valueStr = "(" + valueStr + ")";
		}

		strRetVal = "control_files = " + valueStr;
		if (saveAsString == false) {
			bufFileWriter.write(strRetVal);
			bufFileWriter.newLine();
		} else {
			retStr += strRetVal;
			retStr += newLine;
		}

		return retStr;
	}

	/*
	 * Writes out the event parameter to pfile
	 */
	String saveEventParamToFile(String strParamValue,
			BufferedWriter bufFileWriter, boolean saveAsString, String newLine)
	throws IOException {
		String retStr = "";
		String pstrParamValues = strParamValue;
		String strWrite = "";
		int nFirstCommaPos = -1;

		// Each pass emits one event line. A comma stays inside the event when the text after it
		// starts with a trace qualifier. For example, "10046 trace name context forever, level 12"
		// stays whole as event = '10046 trace name context forever, level 12'.
		while (pstrParamValues.equals("") == false) {
			String strRetVal = "";
			nFirstCommaPos = -1;
			nFirstCommaPos = pstrParamValues.indexOf(',');

			// Text up to each comma is appended. The comma is kept and scanning continues only
			// while the following token is a qualifier; otherwise the loop stops and the remainder
			// waits for the next pass.
			while (nFirstCommaPos > -1) {
				strRetVal += pstrParamValues.substring(0, nFirstCommaPos);
				pstrParamValues = pstrParamValues.substring(nFirstCommaPos + 1);

				if (isTraceQualifierToken(pstrParamValues)) {
					// trace lifetime qualifier token is detected.
					nFirstCommaPos = pstrParamValues.indexOf(',');
					strRetVal += ",";

					if (nFirstCommaPos == -1) {
						strRetVal += pstrParamValues;
						pstrParamValues = "";
					}
				} else {
					// the next token is not a trace qualifier.
					break;
				}
			}

			// Empty here means no comma was found, or the first piece was empty, so the whole
			// remainder is one event and is consumed.
			if (strRetVal.equals("")) {
				if (pstrParamValues.indexOf("'") == -1
						&& pstrParamValues.indexOf("\"") == -1) {
					strRetVal = "event = '" + pstrParamValues.trim() + "'";
				} else {
					strRetVal = "event = " + pstrParamValues.trim();
				}
				pstrParamValues = "";
			} else {
				if (strRetVal.indexOf("'") == -1
						&& strRetVal.indexOf("\"") == -1) {
					strRetVal = "event = '" + strRetVal.trim() + "'";
				} else {
					strRetVal = "event = " + strRetVal.trim();
				}
			}

			if (saveAsString == false) {
				bufFileWriter.write(strRetVal);
				bufFileWriter.newLine();
			} else {
				retStr += strRetVal;
				retStr += newLine;
			}
		}

		return retStr;
	}

	boolean isTraceQualifierToken(String str) {
		// Prefix test after trimming and lowercasing, so " Level 12" and "levels" both match.
		str = str.trim();
		str = str.toLowerCase();
		if (str.startsWith("off") || str.startsWith("after")
				|| str.startsWith("forever") || str.startsWith("lifetime")
				|| str.startsWith("level") || str.startsWith("type")) {
			return true;
		}

		return false;
	}

	/*
	 * Finds out which parameter is modified in "Edit Current&Spfile" page.
	 * If sql fails, then return table with no entry
	 */
	private Hashtable populateModifiedParameters(
			EMConnection con) {
		// Only key presence matters, so every name maps to the same placeholder object.
		Hashtable m_modifiedParamsTable = new Hashtable();
		PreparedStatement stmt = null;
		ResultSet result = null;
		Object dummy = new Object();

		try {
			stmt = con
			.prepareStatement(InitParamSqlList.getSQLItem("GetModifiedInitParameters"));
			result = stmt.executeQuery();
			while (result.next()) {
				m_modifiedParamsTable.put(result.getString(1), dummy);
			}
		} catch (SQLException e) {
			// On a failed query, the table holds whatever rows were read before the failure,
			// possibly none, and the caller then relies on value comparison alone.
			return m_modifiedParamsTable;
		} finally {
			JDBCUtil.close(stmt, result);
		}

		return m_modifiedParamsTable;
	}
}
