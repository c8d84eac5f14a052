/*
 * Loads one configuration set of an OID target into a page bean. setConfigSetData reads the target
 * from the page properties and the instance and config set numbers from request parameters, builds
 * a display title, then queries the OIDserverConfigurationSets metric through OidAdmin and copies
 * the matching row into fields that the getters return. It must run before the getters; until
 * then, or when no row matches, they return empty strings. A metric failure sets isError and
 * errorMsg instead of throwing.
 */
package oracle.sysman.db.eusr.oid;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class OidConfigSetData implements OidConstants {
	public void setConfigSetData(PageInfo pageInfo){
		s_log.debug("setConfigSetData:entered...");
		HttpServletRequest req = pageInfo.getServletRequest();
		Map props	= pageInfo.getProperties();
		// If the page properties or the request are missing, every field keeps its default and
		// isError stays false.
		if(props != null && req != null){
			String szTgt = (String)props.get("target");
			String szTgtType = (String)props.get("type");
			String szInst = req.getParameter("instanceNum");
			String szConfigSetNum = req.getParameter("configSetNum");
			s_log.debug("setConfigSetData:target=" +szTgt);
			s_log.debug("setConfigSetData:targetType = "+szTgtType);
			s_log.debug("setConfigSetData:instNUm=" + szInst);
			s_log.debug("setConfigSetData:configSetNum = " + szConfigSetNum);
			setConfigSetTitle(szInst);
			retriveConfigSet(pageInfo,szTgt,szTgtType,szInst,szConfigSetNum);
		}
	}
	
	public String getConfigSetTitle(){
		return configSetTitle;
	}
	
	public String getConfigSetNum(){
		return configSetNum;
	}

	public String getNonSSLPort(){
		return nonSSLPort;
	}

	public String getMaxDBConnect(){
		return maxDBConnect;
	}
	public String getNumServerProcess(){
		return numServerProcess;
	}

	public String getSslEnable(){
		return sslEnable;
	}
	
	public String getSslPort(){
		return sslPort;
	}
	public String getSslVersion(){
		return sslVersion;
	}
	
	public String getsslWalletUrl(){
		return sslWalletUrl;
	}
	public String getSslAuthType(){
		return sslAuthType;
	}

	public boolean getIsError(){
		return isError;
	}
	
	public String getErrorMsg(){
		return errorMsg;
	}

	private void retriveConfigSet(PageInfo pageInfo,
			String targetName,
			String targetType,
			String szInst,
			String szConfigSet){
		s_log.debug("retriveConfigSet: entered");
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = OidAdmin.getEmdClient(req,ctx,targetName, targetType);
		s_log.debug("retriveConfigSet:EMDClient =" + emd);
		if(emd != null){
			ArrayList alInstRow = new ArrayList();
			MetricQuery qry = null;
			Vector queries = new Vector();
			//query for config set data
			qry = new MetricQuery(targetType, targetName, "OIDserverConfigurationSets");
			queries.addElement(qry);
			try {
				s_log.debug("retriveConfigSet:getting configset data..");
				MetricResultSet rsEMD =emd.getMetrics(queries,false);
				s_log.debug("retriveConfigSet:rsEmd = " + rsEMD);
				MetricResult res = rsEMD.getResult(0);
				s_log.debug("retriveConfigSet:Metric Result = " + res);
				// This runs inside the try, so an exception while scanning rows, such as one whose
				// first value is null, is reported through errorMsg like a metric failure.
				getConfigSetData(res,szConfigSet);
			} catch (Exception e) {
				s_log.debug("retriveConfigSet: exception:" + e.getMessage());	
				e.printStackTrace();
				// The localized label is followed directly by the exception text, with no
				// separator.
				errorMsg = (new OidMsg()).getString("LABEL_GETMETRIC_ERR") + e.getMessage();
				isError = true;
			}
		}
	}

	/**
	 * Scans for the first row whose column 0 equals the requested config set number and copies
	 * columns 1 to 8; column 6 is the wallet URL and column 7 the version. A null requested number
	 * never matches, so the fields stay unchanged.
	 */
	private void getConfigSetData(MetricResult res,String szConfigSetNum) {
		
		if(res != null){
			Vector rows = res.getValueRows();
			if(rows != null){
				s_log.debug("getConfigSetData:row size =" + rows.size());
				int nSize = rows.size();
				for(int i=0; i < nSize;i++){
					ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null){
						s_log.debug("getConfigSetData: ValueRow not null");
						String szConfig = row.getValue(0);
						if(szConfig.equals(szConfigSetNum)){
							configSetNum = szConfig;
							nonSSLPort = row.getValue(1);
							maxDBConnect = row.getValue(2);
							numServerProcess = row.getValue(3);
							sslEnable=row.getValue(4);
							sslPort=row.getValue(5);
							sslWalletUrl=row.getValue(6);
							sslVersion=row.getValue(7);
							sslAuthType=row.getValue(8);
							
							// Returning here stops at the first match, so a later row with the
							// same config set number is ignored.
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * For instance 3 this builds "<config set label>: <instance label> 3". A null instance appends
	 * the text "null".
	 */
	private void setConfigSetTitle(String szInst){
		configSetTitle = "";
		configSetTitle = configSetTitle + (new OidMsg()).getString("LABEL_CONFIG_SET");
		configSetTitle = configSetTitle + ":" + " ";
		configSetTitle = configSetTitle + (new OidMsg()).getString("LABEL_INSTANCE") + " " + szInst;
	}
	
	private String configSetTitle = "";
	private String configSetNum = "";
	private String nonSSLPort = "";
	private String maxDBConnect = "";
	private String numServerProcess = "";
	private String sslEnable = "";
	private String sslPort = "";
	private String sslWalletUrl = "";
	private String sslVersion = "";
	private String sslAuthType = "";
	private String errorMsg = "";
	
	private boolean isError = false;
	
	 private static final Category s_log = Category.getInstance(oracle.sysman.db.eusr.oid.OidConfigSetData.class);

}
