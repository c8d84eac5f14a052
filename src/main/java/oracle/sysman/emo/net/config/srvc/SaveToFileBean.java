/*
 * Holds the localized texts shown while services are saved to a file. The constructor resolves
 * each string once from the ServiceMsg and NetMsg bundles for the given locale, and the getters
 * return those stored values. Only the title is built anew on each call.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * Bean class that provides the texts for the save-to-file progress
 */
public class SaveToFileBean
{
	private String m_progressingDesc;
	private String m_progressDesc;
	private String m_progressDetail;
	private String m_header;

	public SaveToFileBean(Locale locale)
	{
		final String bundleID = ServiceMsg.class.getName();
		ResourceBundle rb = ResourceBundle.getBundle(bundleID,locale);

		final String netMsgBndlName = NetMsg.class.getName();

		ResourceBundle netRb = ResourceBundle.getBundle(netMsgBndlName,
				locale);

		m_progressDesc = rb.getString("SAVE_TO_FILE_PROCESS_DESC");
		m_progressingDesc = rb.getString("SAVE_TO_FILE_PROCESSING_DESC");
		// The header is the NetMsg processing pattern with the save-to-file process name placed in
		// its first placeholder.
		MessageFormat msgFmt = new MessageFormat(netRb
				.getString("PROCESSING_HDR"));
		String[] args = new String[1];
		args[0] = rb.getString("SAVE_TO_FILE_PROCESS_NAME");
		m_header = msgFmt.format(args);
		m_progressDetail = rb.getString("SAVE_TO_FILE_PROCESS_DETAIL");
	}

	public String getHeader()
	{
		return m_header;
	}

	public String getTitle()
	{

		// This bundle is loaded for the JVM default locale, not the locale passed to the
		// constructor; the title pattern receives the header as its only argument.
		final String sdkUIMsgBndlName = SDKUIMsg.class.getName();
		ResourceBundle srvcRb = ResourceBundle.getBundle(sdkUIMsgBndlName);

		Object[] args = new Object[1];
		args[0] = getHeader();

		String retVal = MessageFormat.format(srvcRb.getString("TITLE"), args);
		return retVal;
	}

	public String getProgressDescription()
	{
		return m_progressDesc;
	}

	public String getProgressDetail()
	{
		return m_progressDetail;
	}

	public String getProgressingDescription()
	{
		return m_progressingDesc;
	}
}
