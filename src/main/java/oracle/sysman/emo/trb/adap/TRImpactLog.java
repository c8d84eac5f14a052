package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.cmu.CMUtilComment;

/**
 * The log to which the reorganization engine reports the impacts of a reorganization.
 */
public interface TRImpactLog
{
	/**
	 * Stores an impact on the object of the given type and name.
	 */
	public void logImpact(String messageTypeKey, String severityKey,
	                      CMUtilComment firstTextKey, CMUtilComment secondTextKey,
	                      int vxxObjectType, String name);

	/**
	 * Stores an impact on the object of the given type, schema and name.
	 */
	public void logImpact(String messageTypeKey, String severityKey,
	                      CMUtilComment firstTextKey, CMUtilComment secondTextKey,
	                      int vxxObjectType, String schemaName, String objectName);
}
