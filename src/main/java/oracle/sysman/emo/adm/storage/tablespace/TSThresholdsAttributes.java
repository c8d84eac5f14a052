package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Value holder for TSThresholds. Every threshold is kept as text and parsed only when validated or
 * sent to the database.
 */
public class TSThresholdsAttributes extends ComponentAttributes
{
	/** the tablespace statistics */
	protected String m_size = "";
	protected String m_used = "";
	protected String m_perc = "";
		
	/** does the ALL_OBJECTS view contain a reference to the 
	 * DBMS_SERVER_ALERT package, if so then the thresholds 
	 * management page is visible
	 */
	protected boolean m_alertsPackageAvailable = false;	

	/** the threholds db option:
	 * 			 disable, percent, amount
	 */
	protected String m_spaceThresholdsDbOption = "percent";

	/** the threholds db warning value (percent or Mb) */
	protected String m_spaceThresholdDbWarning = "85";

	/** the threholds db critical value (percent or Mb) */
	protected String m_spaceThresholdDbCritical = "97";

	/** the threholds tbspc option:
	 * 			 defaults, percent, amount, disable
	 */
	protected String m_spaceThresholdsTbspcOption = "defaults";

	/** the threholds tbspc percent warning value */
	protected String m_spaceThresholdPercWarning = "85";

	/** the threholds tbspc percent critical value */
	protected String m_spaceThresholdPercCritical = "97";

	/** the threholds tbspc size warning value */
	protected String m_spaceThresholdSizeWarning = "";

	/** the threholds tbspc size critical value*/
	protected String m_spaceThresholdSizeCritical = "";

	/**
	 * Returns a copy of this attributes object.
	 * 
	 * @return the copy
	 */
	public Object clone()
	{
		TSThresholdsAttributes obj = null;
		// All fields are Strings or a boolean, so a field-by-field copy shares no mutable state.
		obj = (TSThresholdsAttributes)super.clone();
	  return obj;
	}
}
