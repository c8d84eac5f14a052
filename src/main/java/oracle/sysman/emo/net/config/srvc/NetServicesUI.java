/*
 * Table data source for net services that turns each service held by a Services object into a row
 * of display values. The search object's format type picks the layout: format 8 gives a single
 * name column, and any other format gives four columns of name, destination type, destination
 * value and hosts. The base class calls updateAt for one row at a time when that row is first
 * needed. updateAt always fills column 0 and fills the other three cells only for format 16,
 * reading names, service names, SIDs and hosts from the Services object by row index.
 */
package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.netObject.NetObject;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;

import org.apache.log4j.Category;

public class NetServicesUI extends ServicesUI
{
	private static final Category s_log = Category.getInstance(
			"emo.net.config.srvc");

	/**
	 * Resource keys for the column headings, index-aligned with the type array of the same layout;
	 * the base class looks each key up in the ServiceMsg bundle.
	 */
	private static final String[] m_columnNameOnlyFormatNameIDs =
	{ getNameColumn() };

	private static final String[] m_columnBASICFormatNameIDs =
	{ getNameColumn(), "DEST_TYPE_COL", "DEST_VALUE_COL", "HOST_COL" };
	/**
	 * Positions in a row array of the three extra columns in the four-column layout; column 0
	 * holds the name.
	 */
	public static final int DEST_TYPE = 1;
	public static final int DEST_VALUE = 2;
	public static final int HOSTS = 3;
	/**
	 * Per-column type codes handed to the base data source, one entry per heading key of the same
	 * layout.
	 */
	protected static final int[] m_columnNameOnlyFormatTypes =
	{ 100 };

	protected static final int[] m_columnBASICFormatTypes =
	{ 100, 0, 0, 0 };

	protected static String getNameColumn()
	{
		return "NET_SERVICE_NAME_COL";
	}

	/**
	 * Picks the column types before the base constructor runs, because that constructor reads the
	 * format from the same search object and loads headings through getColumnNameIDs.
	 */
	public NetServicesUI(Services services)
	{
		// format type 8 shows the name column only
		super(
				services,
				services.getSearchObject().getFormatType() == 8 ? m_columnNameOnlyFormatTypes
						: m_columnBASICFormatTypes);
	}

	/**
	 * Both getters switch on m_displayFormat, which the base class refreshes in populate, so the
	 * column types and headings stay paired for the current format.
	 */
	public int[] getColumnTypes()
	{
		return (m_displayFormat == 8) ? m_columnNameOnlyFormatTypes
				: m_columnBASICFormatTypes;
	}

	public String[] getColumnNameIDs()
	{
		return (m_displayFormat == 8) ? m_columnNameOnlyFormatNameIDs
				: m_columnBASICFormatNameIDs;
	}

	public void populate(Locale locale) throws DataStoreException
	{
		super.populate(locale);
	}

	// callback for adding an item
	public void itemAdded()
	{
		super.itemAdded();
	}

	/**
	 * Fills the given row array in place. A failure at any step is only logged at debug level, and
	 * the extra cells get whatever text was gathered so far, which may be empty strings.
	 */
	protected void updateAt(int nRowIndex, Object[] rowData)
	{
		String serviceName = null;
		serviceName = m_services.getNameAt(nRowIndex);

		if (s_log.isDebugEnabled())
		{
			s_log.debug("NetServicesUI.updateAt at [" + nRowIndex
					+ "] serviceName =" + serviceName);
		}

		rowData[0] = serviceName;

		// format type 16 also shows destination and host columns
		if (m_displayFormat == 16)
		{

			NetObject service = null;
			try
			{
				// If this lookup throws, service stays null and the three extra cells become empty
				// strings rather than staying null.
				service = m_services.getServiceAt(nRowIndex);
			} catch (Exception e)
			{
				if (s_log.isDebugEnabled())
				{
					s_log.debug("Exception in getting service at ="
							+ nRowIndex);
				}
			}

			StringBuffer hostsValue = new StringBuffer(); //host names
			StringBuffer destType = new StringBuffer(); //Type of DEST
			StringBuffer destValue = new StringBuffer(); //Value of DEST

			if (service != null)
			{

				try
				{
					String destination = m_services.getServiceNameAt(nRowIndex);
					final String bundleID = ServiceMsg.class.getName();
					ResourceBundle rb = ResourceBundle
							.getBundle(bundleID, m_locale);

					// A missing or blank service name falls back to the SID, shown with the
					// localized SID label; otherwise the service name is shown with its own label.
					if (destination == null
							|| destination.trim().length() <= 0)
					{
						destination = m_services.getSidAt(nRowIndex);
						destType.append(rb.getString("SID"));
						destValue.append(destination);

					} else
					{
						destType.append(rb.getString("SERVICE_NAME"));
						destValue.append(destination);
					}
					if (s_log.isDebugEnabled())
					{
						s_log.debug("destinationType ="
								+ destType.toString());
						s_log.debug("destinationValue="
								+ destValue.toString());
					}
					String[] hosts = m_services.getHostsAt(nRowIndex);
					if (hosts != null)
					{
						//Skip duplicated host names
						ArrayList uniqueHost = new ArrayList(hosts.length);
						// Example: hosts {a, b, a, c} gives "a , b , c"; a repeated host is
						// dropped from both the list and the text.
						for (int i = 0; i < hosts.length; i++)
						{
							if (!uniqueHost.contains(hosts[i]))
							{
								uniqueHost.add(hosts[i]);
								// Index 0 can never be a duplicate, so only the first host is
								// written without a separator and every later kept host is
								// preceded by one.
								if (i != 0)
								{
									hostsValue.append(" , ");
								}
								hostsValue.append(hosts[i]);
							}
						} //end for
					} //end if hosts!=null

				} catch (Exception e)
				{
					//Errors are only logged; the row keeps what was collected
					if (s_log.isDebugEnabled())
					{
						s_log.debug("exception", e);
					}
				}

			}
			// These cells are written even after an exception, so they are non-null and later
			// reads through getDataAt do not call back here for them.
			rowData[DEST_TYPE] = destType.toString();
			rowData[DEST_VALUE] = destValue.toString();

			rowData[HOSTS] = hostsValue.toString();

			if (s_log.isDebugEnabled())
			{
				s_log.debug("DEST_TYPE =" + destType.toString());
				s_log.debug("DEST_VALUE =" + destValue.toString());
				s_log.debug("HOSTS =" + hostsValue.toString());
			}
		}

		if (s_log.isDebugEnabled())
		{
			s_log.debug("NetServicesUI.updateAt OUT");
		}

	}

	/**
	 * Builds a label/value layout that holds the message as a single value; a null message yields
	 * an empty layout.
	 */
	private UINode getErrorUINode(String errorMessage)
	{

		UINode[] addressUINodes = new UINode[1];

		BaseMutableUINode layoutBean1 = getLabelValueLayoutUINode();
		if (errorMessage != null)
		{
			addValue(layoutBean1, errorMessage);

		}

		return layoutBean1;
	}

	/**
	 * Adds each host as a separate value in one layout; a null array yields an empty layout.
	 */
	private UINode getHostUINode(String hosts[], Locale locale)
	{

		final String bundleID = ServiceMsg.class.getName();
		ResourceBundle rb = ResourceBundle.getBundle(bundleID,locale);

		UINode[] addressUINodes = new UINode[1];

		BaseMutableUINode layoutBean1 = getLabelValueLayoutUINode();
		if (hosts != null)
		{
			for (int i = 0; i < hosts.length; i++)
			{
				addValue(layoutBean1, hosts[i]);
			}

		}

		return layoutBean1;
	}

	/**
	 * Adds one labelled entry whose label is the bundle text for key; a null or blank value yields
	 * an empty layout.
	 */
	private UINode getDestUINodes(String value, String key, Locale locale)
	{

		final String bundleID = ServiceMsg.class.getName();
		ResourceBundle rb = ResourceBundle.getBundle(bundleID,locale);

		UINode[] addressUINodes = new UINode[1];

		BaseMutableUINode layoutBean1 = getLabelValueLayoutUINode();
		if (value != null && value.trim().length() > 0)
		{
			addLabelValue(layoutBean1, rb.getString(key), value);

		}

		return layoutBean1;
	}

}
