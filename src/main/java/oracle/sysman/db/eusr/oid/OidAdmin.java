/*
 * Runs OID start, stop and init shell scripts on the agent that monitors a target, for callers
 * that hold a PageInfo and the target name and type. Each public operation first calls
 * getEmdClient, which finds the agent and loads the target's Oracle home, SID, host, port and
 * script directory into per-thread fields. The operation then builds the script path from the
 * EMDROOT system property and passes home and SID as the first two script arguments. Failures are
 * logged and swallowed, so callers get neither a result nor an error back.
 */
package oracle.sysman.db.eusr.oid;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.EMDLocator;

import org.apache.log4j.Category;

/**
 * Static helpers that run the OID shell scripts through the agent monitoring a target. Every
 * script path and argument comes from the static fields at the bottom, which hold, for each
 * thread, the properties of the last target that it passed to getEmdClient.
 */
public class OidAdmin implements OidConstants {
	/**
	 * Finds the agent for the target and, when a client is created, overwrites the static target
	 * properties of the calling thread from that target. Returns null when no client can be created.
	 */
	public static EMDClient getEmdClient (
			HttpServletRequest req,
			ServletContext ctx,
			String targetName,
			String targetType){
		// Callers in this class skip all work when the client built from this locator result is
		// null.
		String emd = EMDLocator.locateEMD(ctx,req,targetName,targetType);
		s_log.debug("getEmdClient: emd = " + emd);
		EMDClient rc = EMDClient.createRemoteEMDClient(emd);
		if(rc != null){
			// If loading fails here, the per-thread fields keep values from an earlier target on
			// this thread, and the scripts run with those.
			setTargetProperties(rc,targetName,targetType);
		}
		return rc;
	}
	
	/**
	 * Stops or starts one instance, chosen by isStop; szConfigSet is used only when starting. For
	 * example, instance "1" with config set "0" gives startInstanceOid.sh the arguments {home,
	 * sid, "1", "0"}, while a stop passes only {home, sid, "1"}. The result is only logged.
	 */
	public static void instanceOperation(
			PageInfo pageInfo,
			String targetName,
			String targetType,
			String szInstance,
			String szConfigSet,
			boolean isStop
			){
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName, targetType);
		s_log.debug("instanceOperation: emd = " + emd);
		if(emd != null){
			String [] args =null;
			// EMDROOT and the per-thread script directory are joined by plain concatenation, so
			// any separator between them must come from the values themselves.
			String cmd = System.getProperty("EMDROOT")+scriptPath.get();
			if(isStop){
				cmd = cmd +"/stopInstanceOid.sh";
				args = new String[3];
				args[0] = oracleHome.get();
				args[1] = ldapDbSid.get();
				args[2] = szInstance;
				String tempCmd = cmd+" "+oracleHome.get()+" "+ldapDbSid.get()+" "+ szInstance;
				s_log.debug("instanceOperation: Cmd=" + tempCmd);
			}else{
				cmd = cmd+"/startInstanceOid.sh";
				args = new String[4];
				args[0] = oracleHome.get();
				args[1] = ldapDbSid.get();
				args[2] = szInstance;
				args[3] = szConfigSet;
				String tempCmd = cmd+" "+oracleHome.get()+" "+ldapDbSid.get()+" "+szInstance+" "+szConfigSet;
				s_log.debug("instanceOperation: Cmd=" + tempCmd);
			}
			RemoteOperationResult res = null;
			try {
				res = emd.remoteOperation("oidguest","<password>",
				        										cmd,args,"");
				s_log.debug("instanceOperation: res = " + res);
				// Blocks the calling thread for 10 seconds after the call returns. An
				// InterruptedException from the sleep falls into the generic handler below, and
				// res, already set, is still logged.
				Thread.sleep(10000);
			} catch (RemoteOperationException e) {
				s_log.debug("instanceOperation: RemoteOperationException:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			} catch (Exception e){
				s_log.debug("instanceOperation: Exception:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}
			if(res != null){
				s_log.debug("instanceOperation: exit code = " + res.getExitVal());
			}
		}
		
	}
	
	
	/**
	 * Runs startInitOid.sh with home and SID as its only two arguments, then waits 10 seconds.
	 */
	public static void startOidInit(
			PageInfo pageInfo,
			String targetName,
			String targetType){
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName, targetType);
		s_log.debug("stopRunningInstance: emd = " + emd);
		if(emd != null){
			String cmd = System.getProperty("EMDROOT")+scriptPath.get();
			cmd = cmd+"/startInitOid.sh";
			String []args = new String[2];
			args[0] = oracleHome.get();
			args[1] = ldapDbSid.get();
			String tempCmd = cmd+" "+oracleHome.get()+" "+ldapDbSid.get();
			s_log.debug("startInit: Cmd=" + tempCmd);
			
			RemoteOperationResult res = null;
			
			try {
				res = emd.remoteOperation("oidguest",	"<password>",
				        										cmd,args,"");
				s_log.debug("startInit: res = " + res);
				Thread.sleep(10000);
			} catch (RemoteOperationException e) {
				s_log.debug("startInit: RemoteOperationException:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			} catch (Exception e){
				s_log.debug("startInit: Exception:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}
			if(res != null){
				s_log.debug("startInit: exit code = " + res.getExitVal());
			}
		}

	}
	
	/**
	 * Stops every instance that the LDAPserverRunningInstances metric reports as running, with one
	 * remote call per instance. The thread sleeps 10 seconds per instance plus 20 at the end, so 3
	 * instances mean 50 seconds of sleeping.
	 */
	public static void stopAllInstances(
			PageInfo pageInfo,
			String targetName,
			String targetType){
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName, targetType);
		s_log.debug("stopAllInstances:EMDClient =" + emd);
		
		if(emd != null){
			MetricQuery qry = null;
			Vector queries = new Vector();
			String [] instArray = null;
			qry = new MetricQuery(targetType, targetName, "LDAPserverRunningInstances");
			queries.addElement(qry);
			try {
				s_log.debug("stopAllInstances:getting current RunningInstances...");
				MetricResultSet rsEMD =emd.getMetrics(queries,false);
				s_log.debug("stopAllInstances:rsEmd = " + rsEMD);
				// Only one query was queued, so its result is at index 0.
				MetricResult res = rsEMD.getResult(0);
				s_log.debug("stopAllInstances:Metric Result = " + res);
				instArray = getCurRunInstances(res);
				//stop all running instances
				if(instArray != null){
					// call remote operation
					String cmd = System.getProperty("EMDROOT") +scriptPath.get();
					cmd = cmd +"/stopInstanceOid.sh";
					// This one array is reused on every pass: home and SID are set once, and only
					// slot 2 is overwritten with each instance number.
					String []args = new String[3];
					args[0] = oracleHome.get();
					args[1] = ldapDbSid.get();
					RemoteOperationResult opRes = null;
					for (int i =0; i<instArray.length;i++){
						args[2] = instArray[i];
						s_log.debug("stopAllInstances:instNum = " + args[2]);
						// An exception from any call leaves the loop for the catch below, so the
						// remaining instances are not stopped and the final wait is skipped.
						opRes = emd.remoteOperation("oidguest","<password>",
						        										cmd,args,"");
						Thread.sleep(10000);
						s_log.debug("stopAllInstances: opRes = " +opRes);
					}
					// This is also reached when the metric has no rows, because instArray is then
					// an empty array rather than null.
					Thread.sleep(20000);					
				}
			} catch (RemoteOperationException e) {
				s_log.debug("stopAllInstances: RemoteOperationException:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}catch (Exception e){
				s_log.debug("stopAllInstances: exception:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}
		}
	
	}
	
	public static void stopOidMonitor(
			PageInfo pageInfo,
			String targetName,
			String targetType){
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName, targetType);
		s_log.debug("stopOidMonitor:EMDClient =" + emd);	
		
		if(emd != null){
			RemoteOperationResult opRes = null;
			try {
				s_log.debug("stopOidMonitor:begin...");
				String cmd = System.getProperty("EMDROOT")+scriptPath.get();
				cmd = cmd+"/stopMonOid.sh";
				String []args = new String[2];
				args[0] = oracleHome.get();
				args[1] = ldapDbSid.get();
				String testCmd = cmd+" "+oracleHome.get()+" "+ldapDbSid.get();
				s_log.debug("stopOidMonitor: cmd  = " +testCmd);
				opRes = emd.remoteOperation("oidguest",
						        										"<password>",
						        										cmd,
						        										args,
						        										"");// leave it as empty
				// This waits 8 seconds, not the 10 used by the other operations.
				Thread.sleep(8000);
				s_log.debug("stopOidMonitor: opRes = " +opRes);
			} catch (RemoteOperationException e) {
				s_log.debug("stopOidMonitor: RemoteOperationException:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}catch (Exception e){
				s_log.debug("stopOidMonitor: exception:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}
			if(opRes != null){
				s_log.debug("startOidMonitor: exit code = " + opRes.getExitVal());
			}
		}
		
	}
	
	/**
	 * This is a snapshot of the static fields, so it reflects whichever target getEmdClient
	 * handled last on the calling thread.
	 */
	static OidTargetProp getTargetProperties(){
		OidTargetProp tgtProp = new OidTargetProp(oracleHome.get(),
						ldapDbSid.get(),
						ldapHost.get(),
						ldapRepPort.get(),
						scriptPath.get());
		return tgtProp;
	}
	
	/**
	 * Copies MachineName, Port, SID, OracleHome and LDAPScriptsPath into this thread's fields. If
	 * getTarget or a property read throws, the fields set before the failure hold the new target's
	 * values and the rest keep the previous ones. The error is only logged.
	 */
	private static void setTargetProperties(EMDClient rc,String tgtName,String tgtType){
		if(rc != null){
			try {
				TargetInstance tInst = rc.getTarget(tgtType,tgtName);
				ldapHost.set(tInst.getProperty("MachineName"));
				ldapRepPort.set(tInst.getProperty("Port"));
				ldapDbSid.set(tInst.getProperty("SID"));
				oracleHome.set(tInst.getProperty("OracleHome"));
				scriptPath.set(tInst.getProperty("LDAPScriptsPath"));
			} catch (Exception e) {
				s_log.debug("setTargetProperties: exception:" + e.getMessage());	
				s_log.error(e.getMessage(), e);
			}
		}
	}
	

	
	/**
	 * Turns the first numeric column of each row into an instance number string, truncated by the
	 * int cast, so 2.0 gives "2". It returns null when the result or its row vector is null, and
	 * an empty array when there are no rows. A null row leaves its slot null.
	 */
	private static String [] getCurRunInstances(MetricResult res){
		String [] instNums = null;
		if(res != null){
			Vector rows = res.getValueRows();
			if(rows != null){
				int nSize = rows.size();
				instNums = new String[nSize];
				for(int i=0; i < nSize;i++){
					ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null){
						int nTmp = (int)(row.getNumValue(0));
						instNums[i] = new Integer(nTmp).toString();
						s_log.debug("getCurRunInstances: instNum = "	+ instNums[i]);
					}
				}
			}
		}
		return instNums;
	}


	/**
	 * Each thread has its own copy, which starts empty and stays on that thread until the next
	 * successful getEmdClient overwrites it.
	 */
	private static final ThreadLocal<String> oracleHome = ThreadLocal.withInitial(() -> "");
	private static final ThreadLocal<String> ldapDbSid = ThreadLocal.withInitial(() -> "");
	private static final ThreadLocal<String> ldapHost = ThreadLocal.withInitial(() -> "");
	private static final ThreadLocal<String> ldapRepPort = ThreadLocal.withInitial(() -> "");
	private static final ThreadLocal<String> scriptPath = ThreadLocal.withInitial(() -> "");
	private static final Category s_log = Category.getInstance(oracle.sysman.db.eusr.oid.OidAdmin.class);


}
