/*
 * Fills a UserAttributes object from the data dictionary views. The full load runs general
 * settings, then tablespace quotas, then proxy relationships, then the base grantee
 * initialization. The single instance is shared and keeps no state between calls. An SQLException
 * is turned into an AdminObjectException, except in the tablespace listing step.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.DBGranteeInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBUserInitializer extends DBGranteeInitializer
{
	private static DBUserInitializer s_instance = null;

	public static DBUserInitializer getInstance()
	{
		if(s_instance == null)
		{
			s_instance = new DBUserInitializer();
		}

		return s_instance;
	}

	private DBUserInitializer()
	{
	}

	/**
	 * Bit 1 of initFlag loads the general attributes first. The whole flag is then passed to the
	 * base initializer.
	 */
	public void initialize(Attributes attribute, EMConnection conn, int initFlag) throws AdminObjectException
	{
		UserAttributes attr = (UserAttributes)attribute;

		if ((initFlag & 1) > 0) {
			initializeGeneral(attr, conn);
		}

		super.initialize(attribute, conn, initFlag) ;
	}

	public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
	{
		UserAttributes attr = (UserAttributes)attribute;

		// The general settings must load first because that step may strip the quotes from
		// attribute.name, and the quota and proxy queries bind that name.
		initializeGeneral(attr, conn);
		initializeQuotas(attr, conn);
		initializeProxies(attr, conn);
		super.initialize(attribute, conn);
	}

	private void initializeQuotas(UserAttributes attribute, EMConnection conn) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			int i = 1;
			// Rows with max_blocks equal to 0 are skipped, so only tablespaces with a quota become
			// entries.
			stmt = conn.prepareStatement("SELECT tablespace_name, max_bytes FROM dba_ts_quotas where username = ? and max_blocks != 0");
			stmt.setString(i++, attribute.name);
			result = stmt.executeQuery();
			attribute.quotaList.removeAllElements();
			while (result.next())
			{
				QuotaItem quota = new QuotaItem();
				quota.tablespace = result.getString(1);
				long temp = result.getLong(2);
				// In dba_ts_quotas, -1 means unlimited, and it is kept as a size of -1.
				if(temp == -1L)
				{
					quota.size = -1;
				} else
				{
					// Bytes are converted to kilobytes with unit 2. For example, 10485760 bytes
					// becomes 10240.
					quota.size = (int)(temp / 1024L);
					quota.sizeUnit = 2;
				}
				attribute.quotaList.insertElement(quota);
			}

		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		} finally {
			JDBCUtil.close(stmt, result);
		}

		try
		{
			// This second pass adds every valid tablespace that has no quota entry yet, with size
			// 0 and unit 3. A failure here returns without an exception, keeping the entries
			// already loaded.
			stmt = conn.prepareStatement("SELECT tablespace_name FROM sys.dba_tablespaces WHERE STATUS != 'INVALID' ORDER BY tablespace_name");
			result = stmt.executeQuery();
			boolean contains = false;
			do
			{
				QuotaItem quota = null;
				if(!result.next())
				break;
				quota = new QuotaItem();
				quota.tablespace = result.getString(1);
				quota.size = 0;
				quota.sizeUnit = 3;
				// add tablespaces that have no quota entry yet
				for(int j = 0; j < attribute.quotaList.size(); j++)
				{
					if(!((QuotaItem)attribute.quotaList.elementAt(j)).tablespace.equalsIgnoreCase(quota.tablespace))
						continue;
					contains = true;
					break;
				}

				if(!contains)
					attribute.quotaList.insertElement(quota);
				// The flag is reset for each tablespace, so one match does not hide later
				// tablespaces.
				contains = false;
			} while(true);
		}
		catch(SQLException e)
		{
			return;
		} finally {
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Loads two lists: the users who may act as proxies for this user, and the clients this user
	 * may proxy for.
	 */
	private void initializeProxies(UserAttributes attribute, EMConnection conn) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		ResultSet presult = null;
		try
		{
			int i = 1;
			stmt = conn.prepareStatement("SELECT proxy from proxy_users WHERE client = ?");
			stmt.setString(i++, attribute.name);
			result = stmt.executeQuery();
			attribute.proxyUsersList.removeAllElements();
			while (result.next())
			{
				ProxyUserItem pr = new ProxyUserItem();
				pr.name = result.getString(1);
				attribute.proxyUsersList.insertElement(pr);
			}
			// The first statement is closed before the variable is reused. The finally block then
			// closes the second statement and both result sets.
			try  { if (stmt!=null)	stmt.close();    } catch (SQLException e) { }
			i = 1;
			stmt = conn.prepareStatement("SELECT client FROM sys.proxy_users WHERE proxy = ?");
			stmt.setString(i++, attribute.name);
			presult = stmt.executeQuery();
			attribute.usersProxiedForList.removeAllElements();
			while (presult.next())
			{
				ProxyUserItem pr = new ProxyUserItem();
				pr.name = presult.getString(1);
				attribute.usersProxiedForList.insertElement(pr);
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		} finally
		{
			JDBCUtil.close(stmt, result);
			JDBCUtil.close(presult);
		}
	}

	private void initializeGeneral(UserAttributes attribute, EMConnection conn) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			int i = 1;
			if (conn == null) throw new SQLException();

			stmt = conn.prepareStatement(getPasswordInitSQL());
			// strip the surrounding double quotes before binding the name
			if (attribute.name.startsWith("\"")) {
				String tmp = attribute.name;

				tmp = tmp.substring(1,(tmp.length() - 1)) ;
				stmt.setString(i++, tmp);
				attribute.name = tmp;
			} else {
				stmt.setString(i++, attribute.name);
			}
			result = stmt.executeQuery();
			if(result.next())
			{
				 initializeGeneral(result, attribute, conn);
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Reads by column position, so the columns must follow the order in getPasswordInitSQL. GLOBAL
	 * maps to type 2, with the DN taken from external_name, and EXTERNAL maps to type 1. Any other
	 * value, including NULL, maps to type 0 with a masked password.
	 */
	private static void initializeGeneral(ResultSet result, UserAttributes current, EMConnection conn) throws AdminObjectException
	{
		try
		{
			boolean _bDBVersion80OrHigher = conn.isVersionEqualOrHigher("8.0");

			String text = result.getString(1);
			if (text == null) text = "" ;	 // the value can be NULL

			if(text.trim().equals("GLOBAL"))
			{
				current.authenticationType = 2;
				current.dnName = result.getString(7);
			} else if(text.trim().equals("EXTERNAL"))
			{
				current.authenticationType = 1;
			} else
			{
				current.authenticationType = 0;
				current.password = "********";
				current.confirmePassword = current.password;
			}

			current.defaulttablespace = result.getString(2);
			current.temptablespace = result.getString(3);
			current.profileType = result.getString(4);
			if (_bDBVersion80OrHigher)
			{
				String acctStatus = result.getString(5);

				// The account status is matched by substring, so a combined status such as EXPIRED
				// & LOCKED sets both LOCK and EXPIRE.
				if (acctStatus.indexOf("LOCKED") != -1)
					current.status = "LOCK";
				else
					current.status = "UNLOCK";

				if (acctStatus.indexOf("EXPIRED") != -1)
					current.expirepassword = "EXPIRE";
				else
					current.expirepassword = "";
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
	}

	//Protected Methods
	protected String getPasswordInitSQL()
	{
		return "SELECT password, default_tablespace, temporary_tablespace, profile, account_status, expiry_date, external_name FROM sys.dba_users WHERE username = ?";
	}

}
