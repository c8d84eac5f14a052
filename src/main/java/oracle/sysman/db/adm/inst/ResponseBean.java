/*
 * Holds a locale and a database connection and, on init, fills a ResponseBaseline from that
 * connection and wraps it as a table data source for the baseline page. setEMConnection must be
 * called before init, and getBaselineDataSource returns null until init has run at least once.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.sql.ResponseBaseline;
import oracle.sysman.util.jdbc.EMConnection;

public class ResponseBean
{
	
	EMConnection connection = null;
	Locale locale;
	TableUIDataSource dataSource = null;
	
	public ResponseBean(Locale locale)
	{
		this.locale = locale;
	}
	
	public void setEMConnection(EMConnection conn)
	{
		this.connection = conn;
	}
		
	public void init() throws SQLException
	{
		if(connection == null) throw new RuntimeException("ResponseBean: EMConnection not set");
		ResponseBaseline baseline = new ResponseBaseline(locale);
		try
		{
			baseline.populate(connection);
			dataSource = new SimpleTableUIDataSource(baseline);
		}
		catch(SQLException se)
		{
			// On a SQL failure the data source is first replaced by one built on null, so an
			// earlier baseline is not left on display, and the exception is then rethrown to the
			// caller.
			dataSource = new SimpleTableUIDataSource(null);
			throw se;
		}
	}
	
	public TableUIDataSource getBaselineDataSource() throws SQLException
	{
		return dataSource;
	}
}
