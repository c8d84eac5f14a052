/*
 * Wraps an Oracle callable statement so the same sequence of set, register, execute and get calls
 * either runs against the database or, in print-only mode, only records argument text for display.
 * prepareCall fixes the mode and prepares a real statement only when printOnly is false, and every
 * other method then branches on isPrintOnly. In print-only mode setters store literal text by
 * position in args, getters return fixed values, and toString puts the recorded arguments into the
 * SQL's question marks and strips NULL_VALUE arguments. setPrintOnly only switches the flag; it
 * does not prepare or close a statement.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;
import oracle.sysman.util.jdbc.JDBCUtil;

public class OracleCallableStatementDP 
{
	/**
	 * Marker recorded for null arguments in print-only mode; filterNullValues later drops any
	 * argument containing it from the printed SQL.
	 */
	private static String NULL_VALUE = "NULL_VALUE";

	/**
	 * Returned by getString in print-only mode; toString prints any recorded argument equal to it
	 * as h1.
	 */
	public static final String HANDLE_STRING = "2222";
	private OracleCallableStatement ocs = null;
	private Vector args = new Vector();
	private String sql;
	private boolean printOnly = false;

	OracleCallableStatementDP()
	{

	}

	public OracleCallableStatement getOcs()
	{
		return ocs;
	}

	static OracleCallableStatementDP prepareCall(final OracleConnection conn,
			final String sql) throws SQLException
	{

		return prepareCall(conn, sql, false);

	}

	/**
	 * When printOnly is true, conn is not used and ocs stays null, so later calls must not reach
	 * the real-statement branches.
	 */
	static OracleCallableStatementDP prepareCall(final OracleConnection conn,
			final String sql, final boolean printOnly) throws SQLException
	{
		final OracleCallableStatementDP ocsDP = new OracleCallableStatementDP();
		ocsDP.sql = sql;
		ocsDP.printOnly = printOnly;
		if (printOnly == false)
		{
			ocsDP.ocs = (OracleCallableStatement) conn.prepareCall(sql);
		}
		return ocsDP;
	}

	public void setInt(final int pos, final int arg) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			setArg(pos, Integer.toString(arg));
		}
		else
		{
			ocs.setInt(pos, arg);
		}
	}

	public void setLong(final int pos, final long arg) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			setArg(pos, Long.toString(arg));
		}
		else
		{
			ocs.setLong(pos, arg);
		}
	}

	public void setNull(final int pos, final int oracleType)
			throws SQLException
	{
		if (isPrintOnly() == true)
		{
			setArg(pos, NULL_VALUE);
		}
		else
		{
			ocs.setNull(pos, oracleType);
		}
	}

	public void registerOutParameter(final int pos, final int oracleType,
			final String statusReturnType) throws SQLException
	{
		if (isPrintOnly() == false)
		{
			ocs.registerOutParameter(pos, oracleType, statusReturnType);
		}
	}

	public void setString(final int pos, final String arg) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			// Quotes are added for display only; quotes inside arg are left as they are.
			setArg(pos, "'" + arg + "'");
		}
		else
		{
			ocs.setString(pos, arg);
		}
	}

	public String getString(final int pos) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			// With no executed statement there are no results, so the getters return fixed values:
			// this string, null, true, 1 or null.
			return HANDLE_STRING;
		}
		else
		{
			return ocs.getString(pos);
		}
	}

	public NUMBER getNUMBER(final int pos) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			return null;
		}
		else
		{
			return ocs.getNUMBER(pos);
		}
	}

	public boolean getBoolean(final int pos) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			return true;
		}
		else
		{
			return ocs.getBoolean(pos);
		}
	}

	public int getInt(final int pos) throws SQLException
	{
		if (isPrintOnly() == true)
		{
			return 1;
		}
		else
		{
			return ocs.getInt(pos);
		}
	}

	public Object getObject(final int pos) throws SQLException
	{
		if (isPrintOnly() == false)
		{
			return ocs.getObject(pos);
		}
		else return null;
	}

	public void close() throws SQLException
	{
		if (isPrintOnly() == false)
		{
			JDBCUtil.close(ocs);
		}
	}

	public void clearParameters() throws SQLException
	{
		if (isPrintOnly() == true)
		{
			args = new Vector();
		}
		else
		{
			ocs.clearParameters();
		}
	}

	public void execute() throws SQLException
	{
		if (isPrintOnly() == false)
		{
			ocs.execute();
		}
	}

	public void registerOutParameter(final int pos,
			final int oracleType) throws SQLException
	{
		if (isPrintOnly() == false)
		{
			ocs.registerOutParameter(pos, oracleType);
		}
	}

	/**
	 * Pads args with empty strings up to pos, then fills slot pos-1, so positions are 1-based as
	 * in JDBC and may be set in any order; for example, setting pos 3 on an empty list gives ["",
	 * "", arg].
	 */
	private void setArg(final int pos, final String arg)
	{
		for (int i = args.size(); i < pos; i++)
		{
			args.add("");
		}
		args.setElementAt(arg, pos - 1);
	}

	/**
	 * Each recorded argument replaces the first remaining '?', in position order, so the SQL needs
	 * at least as many '?' as recorded arguments; for example, "begin p(?,?); end;" with 5 and 'X'
	 * becomes "begin p(5,'X'); end;".
	 */
	public String toString()
	{
		String str = sql;
		for (int i = 0; i < args.size(); i++)
		{
			final int index = str.indexOf('?');
			String arg = (String) args.elementAt(i);
			if (arg.equals(HANDLE_STRING))
			{
				arg = "h1";
			}
			str = str.substring(0, index) + arg + str.substring(index + 1);
		}
		String finalStr = filterNullValues(str);
		return finalStr;

	}

	/**
	 * Drops comma-separated tokens that contain NULL_VALUE. When such a token is the first one, its
	 * text up to "(" is kept; when it is the last one, its text from ")" onward is kept and the
	 * preceding comma is removed, e.g. "f(1,NULL_VALUE)" becomes "f(1)".
	 */
	private String filterNullValues(final String str)
	{
		int index;
		int count;
		StringBuffer sb = new StringBuffer();
		String delim = ",";
		String token;

		if ((str != null) && (str != "") && (str.indexOf(NULL_VALUE) != -1))
		{
			StringTokenizer st = new StringTokenizer(str, delim);
			while (st.hasMoreTokens())
			{
				token = st.nextToken();
				if (token.indexOf(NULL_VALUE) != -1)
				{
					count = st.countTokens();
					if (sb.length() == 0)
					{
						// StringTokenizer drops the commas, so they are rebuilt by hand; for
						// example, "begin p(NULL_VALUE,5); end;" splits into "begin p(NULL_VALUE"
						// and "5); end;", keeps "begin p(" here, then appends the second token to
						// give "begin p(5); end;".
						sb.append(token.substring(0, token.lastIndexOf('(', token.indexOf(NULL_VALUE)) + 1));
					}
					if (count == 0)
					{
						index = token.indexOf(")");
						if (index != -1)
						{
							String tempStr = sb.toString();
							if (tempStr.endsWith(delim))
							{
								tempStr = tempStr.substring(0, tempStr.length() - 1);
							}
							sb = new StringBuffer(tempStr);
							sb.append(token.substring(index,
									token.length()));
						}
					}
				}
				else
				{
					sb.append(token);
					count = st.countTokens();
					// A comma is written after a kept token only if more tokens follow; a null
					// token in the middle adds nothing, so "p(1,NULL_VALUE,2)" becomes "p(1,2)".
					if (count != 0)
					{
						sb.append(delim);
					}
				}
			}
			return sb.toString();
		}
		else
		{
			return str;
		}
	}

	public void setPrintOnly(final boolean printOnly)
	{
		this.printOnly = printOnly;
	}

	public boolean isPrintOnly()
	{
		return printOnly;
	}
}
