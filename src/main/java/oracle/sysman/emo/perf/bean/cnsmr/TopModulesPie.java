package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshSMSystemData;

/**
 This class acts as Bean class for the Pie chart representing the Modules
 of a service.

 It inherits from WaitDetailsPie, but overrides methods that are needed to give
 an slightly different implementation such as the keys and links.
 The keys represent module names, and the links on the slices point to the
 service/module details page.
 */
public class TopModulesPie extends WaitDetailsPie
{
	private ResourceBundle m_resBundle = null;

	public TopModulesPie(DBMonitoringObject parentBean)
	{
		super(parentBean) ;
	}

	/* Sets the Name of Module to be displayed as the Key Value in the legend
	 * of the Pie chart, for each slice.
	 */
	protected String getKeyDisplayValue(int rowIdx)
	{
		// Pie rows must be AshSMSystemData; any other type fails the cast.
		AshSMSystemData sysData = (AshSMSystemData)m_pieData[rowIdx] ;
		String moduleName = sysData.getModule();
		// Null or blank module names show the localized "UNNAMED" label.
		if (moduleName == null || moduleName.trim().equals("")) {
			// show unnamed for modules with no name
			ResourceBundle bUnnamedResBundle = getResourceBundle();
			moduleName = bUnnamedResBundle.getString("UNNAMED");
		}
		return moduleName;
	}

	/* Sets the Service Name and Module Name in the URL for the
	 * corresponding key value in the legend.
	 */
	protected String getUrlForKey(int rowIndex)
	{
		String svcName = null;
		String modName = null;

		AshSMSystemData sysData = (AshSMSystemData)m_pieData[rowIndex] ;
		svcName = sysData.getService();
		modName = sysData.getModule() ;

		// If either is null, then the slice has no link.
		if (svcName == null || modName == null)
			return null;

		// The parent bean must be a ServiceDetails; any other type fails the cast.
		ServiceDetails svcBean = (ServiceDetails)m_parentBean;
		return LinkingUtil.getSMDetailsURL(svcBean.getContextPath(), "doLoad",
		    svcBean.getTargetName(), svcBean.getTargetType(), svcName, modName,
		    "1", svcBean.getRefreshChoice());
	}

	/**
	 * Return the Resourcebundle used by the pie bean.
	 * This is TopConsumersMsg from the oracle.sysman.db.rsc.inst package.
	 */
	protected ResourceBundle getResourceBundle()
	{
		// Cached per instance with the parent's locale at first use. A later locale change is not
		// picked up.
		if (m_resBundle == null) {
			m_resBundle = ResourceBundle.getBundle(
					TopConsumersMsg.class.getName(), m_parentBean.getLocale());
		}

		return m_resBundle;
	}

}
